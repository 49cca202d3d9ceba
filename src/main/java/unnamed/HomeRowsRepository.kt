package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** The account's home rows on the gateway (ops p.rows, p.rows.set), the home rows store of the settings. */
class HomeRowsRepository(private val provider: ApiProvider) : HomeRowsStore {
    override fun services(): ServiceProvider = provider

    override fun signOut() = provider.authRepository().signOut()

    /** The rows, or an empty list when none are saved yet. */
    @JvmName("rows")
    suspend fun rows(): Result<List<HomeRowConfig>> = call("p.rows", null).mapCatching { reply ->
        val list = JSONObject(reply).optJSONArray("rows") ?: JSONArray()
        (0 until list.length()).map { i ->
            val r = list.getJSONObject(i)
            HomeRowConfig(r.getInt("position"), r.getInt("limit"), r.getString("id"), r.getString("layout"), r.getString("title"), r.getBoolean("visible"))
        }
    }

    override suspend fun saveRows(rows: List<HomeRowConfig>): Result<*> = call("p.rows.set", JSONArray(rows.map {
        JSONObject().put("position", it.position).put("limit", it.limit).put("id", it.id).put("layout", it.layout).put("title", it.title).put("visible", it.visible)
    }))

    private suspend fun call(op: String, rows: JSONArray?) = withContext(Dispatchers.IO) {
        runCatching { provider.gateway().request(op, JSONObject().putOpt("rows", rows), true) }
    }
}
