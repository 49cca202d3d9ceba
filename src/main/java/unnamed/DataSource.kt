package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Display metadata of a title in a language from one metadata source ("t.meta"). */
class DataSource(private val client: ApiClient) {
    suspend fun load(lang: String, contentId: String, contentType: String, db: String): Result<PlaybackMetadata> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = JSONObject().put("lang", lang).put("id", contentId).put("type", contentType).put("source", db)
                val o = JSONObject(client.request("t.meta", data, true))
                PlaybackMetadata(JsonFields.str(o, "text"), JsonFields.str(o, "detail"), if (o.has("flag")) o.optBoolean("flag") else null)
            }
        }
}
