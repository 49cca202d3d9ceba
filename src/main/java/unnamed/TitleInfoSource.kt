package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Display metadata of a title in a language from one metadata source ("t.meta"). */
class TitleInfoSource(private val client: ApiClient) {
    suspend fun load(lang: String, contentId: String, contentType: String, sourceName: String): Result<PlaybackMetadata> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = JSONObject().put("lang", lang).put("id", contentId).put("type", contentType).put("source", sourceName)
                val o = JSONObject(client.request("t.meta", data, true))
                PlaybackMetadata(JsonFields.str(o, "text"), JsonFields.str(o, "detail"), if (o.has("flag")) o.optBoolean("flag") else null)
            }
        }

    /** The display strings of [name] in every language ("t.strings"), keyed "lang:key". */
    fun strings(name: String): Map<String, String> {
        val o = JSONObject(client.request("t.strings", JSONObject().put("name", name), true))
        return o.keys().asSequence().associateWith { o.getString(it) }
    }

    /** The [field] list of title [id] ("t.list"). */
    fun list(id: String, field: String): List<String> =
        JsonFields.strings(JSONObject(client.request("t.list", JSONObject().put("id", id).put("field", field), true)), "items")
}
