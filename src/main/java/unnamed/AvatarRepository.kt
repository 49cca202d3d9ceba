package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Avatar data of the gateway (op p.avatars), for the screens that show it: the last list fetched is
 * cached in [preferences], which also hold the user's part choices ("avatar_custom_" + id, JSON).
 */
class AvatarRepository(val api: ApiClient, context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("avatars", Context.MODE_PRIVATE)
    @JvmField val source = Source(api)

    class Source(private val api: ApiClient) {
        fun fetchAll(): ArrayList<AvatarEntry> = parse(JSONObject(api.request("p.avatars", JSONObject(), true)).getJSONArray("avatars"))
    }

    fun cacheAvatars(avatars: List<Avatar>) {
        val list = JSONArray(avatars.map {
            JSONObject().put("id", it.id).put("name", it.name).put("imageUrl", it.imageUrl).put("kind", it.kind).put("style", it.style)
                .put("background", it.background).put("color", it.color).put("eyes", it.eyes).put("lashes", it.lashes)
                .put("brows", it.brows).put("mouth", it.mouth)
        })
        preferences.edit().putString("avatar_cache", list.toString()).apply()
    }

    fun loadCachedAvatars(): List<Avatar> = parse(JSONArray(preferences.getString("avatar_cache", "[]")))

    private companion object {
        fun parse(list: JSONArray) = (0 until list.length()).mapTo(ArrayList()) { i ->
            val o = list.getJSONObject(i)
            fun s(k: String) = if (o.isNull(k)) null else o.getString(k)
            fun n(k: String) = if (o.isNull(k)) null else o.getInt(k)
            AvatarEntry(o.getString("id"), s("name"), s("imageUrl"), s("kind"), s("style"), s("background"), n("color"), n("eyes"),
                n("lashes"), n("brows"), n("mouth"))
        }
    }
}
