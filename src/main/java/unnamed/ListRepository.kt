package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The account's profiles (op p.list). */
class ListRepository(private val api: ApiClient) {
    suspend fun profiles(): Result<List<Profile>> = withContext(Dispatchers.IO) {
        runCatching {
            val list = JSONObject(api.request("p.list", JSONObject(), true)).getJSONArray("profiles")
            (0 until list.length()).map { i ->
                val p = list.getJSONObject(i)
                Profile(p.getString("id"), p.getString("name"), null, null, null, null, null,
                    p.optBoolean("isKids"), p.optBoolean("hasPin"))
            }
        }
    }

    companion object {
        /** The profile as the card the root switch carries (type "profile", mediaKind "PIN" when guarded). */
        @JvmStatic
        fun asItem(p: Profile): ContentItem =
            ContentItem.of(p.id, "profile", p.name, null, null, null).copyKind(if (p.hasPin) "PIN" else null)

        private fun ContentItem.copyKind(kind: String?) = ContentItem(id(), type(), title(), subtitle(), posterUrl(),
            backdropUrl(), null, null, null, null, null, genres(), null, null, null, null, null, null, null, null, null,
            null, null, null, kind, 0, null, null, 0L)
    }
}
