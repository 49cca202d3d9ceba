package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Search through [api] with its answers cached in the cache tables for [cacheTtl] ms. */
class SearchRepository(val api: SearchService, val cacheDao: kotlin.Lazy<CacheDao>, val cacheTtl: Long) {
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

        /** Stores [body] as the cache row of [key] (cached_pages) with the current time. */
        @JvmStatic
        suspend fun saveResponse(repository: SearchRepository, key: String, body: String) = withContext(Dispatchers.IO) {
            repository.cacheDao.value.database.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO cached_pages (cacheKey, rawJson, updatedAt) VALUES (?, ?, ?)",
                arrayOf<Any>(key, body, System.currentTimeMillis()),
            )
        }

        /** [saveResponse] for a hand-written state machine that passes its own continuation. */
        @JvmStatic
        @JvmName("saveResponseWith")
        fun saveResponse(repository: SearchRepository, key: String, body: String, continuation: Continuation<Any?>): Any? =
            suspend { saveResponse(repository, key, body) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
