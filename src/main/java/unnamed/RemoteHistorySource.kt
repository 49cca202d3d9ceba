/*
 * Reads, saves and removes a profile's viewing history on the gateway. Each call blocks on one
 * request, and an error from the request or from parsing is thrown to the caller. JSON nulls in
 * the answers become Kotlin nulls.
 */
package unnamed

import org.json.JSONObject

/** The gateway's history of a profile (ops h.list, h.save, h.remove); blocking calls, failures throw. */
class RemoteHistorySource(private val client: ApiClient) {

    /**
     * Every item in the answer's "items" array becomes one entry, in the same order. A missing
     * "items" array throws.
     */
    fun fetchAll(profileId: String): List<EpisodeEntry> {
        val items = JSONObject(client.request("h.list", JSONObject().put("profileId", profileId), true))
            .getJSONArray("items")
        // Numbers missing from an item read as 0 and a missing hidden flag reads as false. A
        // title, poster or image path that is null or missing reads as null.
        return (0 until items.length()).map { i ->
            val o = items.getJSONObject(i)
            EpisodeEntry(
                contentId = o.getString("contentId"),
                contentType = o.getString("contentType"),
                title = o.optString("title").takeUnless { o.isNull("title") },
                posterPath = o.optString("posterPath").takeUnless { o.isNull("posterPath") },
                positionMs = o.optLong("positionMs"),
                durationMs = o.optLong("durationMs"),
                updatedAt = o.optString("updatedAt"),
                hidden = o.optBoolean("hidden"),
                watchedImagePath = o.optString("watchedImagePath").takeUnless { o.isNull("watchedImagePath") }
            )
        }
    }

    /** Returns the watched-image path the gateway keeps for the entry, if any. */
    fun saveEntry(profileId: String, entry: EpisodeEntry): String? {
        // With org.json, putting a null value removes the key, so a null title or poster is left
        // out of the request. The watched-image path is never sent.
        val json = JSONObject()
            .put("contentId", entry.contentId)
            .put("contentType", entry.contentType)
            .put("title", entry.title)
            .put("posterPath", entry.posterPath)
            .put("positionMs", entry.positionMs)
            .put("durationMs", entry.durationMs)
            .put("updatedAt", entry.updatedAt)
            .put("hidden", entry.hidden)
        val answer = JSONObject(client.request("h.save", JSONObject().put("profileId", profileId).put("entry", json), true))
        // When the answer's path is null or missing, null is returned.
        return answer.optString("watchedImagePath").takeUnless { answer.isNull("watchedImagePath") }
    }

    fun removeEntry(profileId: String, contentId: String, contentType: String) {
        val data = JSONObject().put("profileId", profileId).put("contentId", contentId).put("contentType", contentType)
        // The answer is not read. Only a failure of the request, thrown by the client, signals a
        // problem.
        client.request("h.remove", data, true)
    }
}
