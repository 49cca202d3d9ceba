package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Text and vibe search ("s.q", the mode goes as filterBy) and recommendations ("s.rec"). The
 * session's tokens travel in the client's envelope, so [search]'s authHeader is not sent again.
 */
class SearchService(private val client: ApiClient) {
    suspend fun search(
        authHeader: String?, query: String, languageCode: String, sortBy: String?, filterBy: String?, page: String,
    ): Result<List<SearchResultGroup>> = withContext(Dispatchers.IO) {
        runCatching {
            val o = JSONObject(search(query, filterBy, null, page.toIntOrNull() ?: 0))
            JsonFields.objects(o, "groups").map { SearchResultGroup(it.optString("label"), SearchHit.listFromJson(it, "items")) }
        }
    }

    /** One page of raw results; [searchToken] continues an earlier search at [offset]. */
    fun search(query: String?, filter: String?, searchToken: String?, offset: Int): String =
        client.request(
            "s.q",
            JSONObject().put("query", query).put("mode", filter ?: "text").put("searchId", searchToken).put("offset", offset),
            true,
        )

    /** The first page of raw results, as the search cache stores it. */
    fun fetchResults(query: String?, filter: String?): String = search(query, filter, null, 0)

    suspend fun recommendations(): List<SearchHit> = withContext(Dispatchers.IO) {
        runCatching { SearchHit.listFromJson(JSONObject(client.request("s.rec", JSONObject(), true)), "items") }
            .getOrDefault(emptyList())
    }

    /** Titles related to [id] ("s.rel"), as raw JSON. */
    fun related(type: String, id: String): String =
        client.request("s.rel", JSONObject().put("type", type).put("id", id), true)
}
