package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The regions a title is offered in ("t.regions"), fetched once per title id; failures are not kept. */
class CatalogCache(private val client: ApiClient) {
    private val regions = ConcurrentHashMap<String, List<String>>()

    suspend fun fetchRegions(id: String): Result<List<String>> {
        regions[id]?.let { return Result.success(it) }
        return withContext(Dispatchers.IO) {
            runCatching { JsonFields.strings(JSONObject(client.request("t.regions", JSONObject().put("id", id), true)), "regions") }
        }.onSuccess { regions[id] = it }
    }
}
