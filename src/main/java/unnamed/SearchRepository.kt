package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Search through [api] with its answers cached in the cache tables for [cacheTtl] ms. */
class SearchRepository(val api: SearchService, val cacheDao: Lazy<CacheDao>, val cacheTtl: Long) {
    /** Titles related to [id] of [type]. */
    suspend fun fetchRelated(type: String, id: String): Result<List<SearchHit>> = withContext(Dispatchers.IO) {
        runCatching { SearchHit.listFromJson(JSONObject(api.related(type, id)), "items") }
    }

    companion object {
        /** One cache row per mode and query: "search:vibe:para reír"; case and outer spaces don't count. */
        @JvmStatic
        fun cacheKey(repository: SearchRepository, query: String?, filter: String?): String =
            "search:" + (filter ?: "text") + ":" + query.orEmpty().trim().lowercase()

        @JvmStatic
        fun parseResults(repository: SearchRepository, body: String): List<SearchResultGroup> =
            JsonFields.objects(JSONObject(body), "groups")
                .map { SearchResultGroup(it.optString("label"), SearchHit.listFromJson(it, "items")) }
    }
}
