/*
 * Sends avatar requests through the api client and keeps their results in the "avatars"
 * SharedPreferences file. saveAvatar posts the picked parts and, only on success, stores the same
 * JSON under "avatar_custom_" plus the profile id and rewrites the profile in ProfilesRepository.
 * Source fetches the "avatars" array of op p.avatars. cacheAvatars and loadCachedAvatars write and
 * read the "avatar_cache" string, and the shared parse turns either array into AvatarEntry
 * objects.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Avatar data of the gateway (op p.avatars), for the screens that show it: the last list fetched is
 * cached in [preferences], which also hold the user's part choices ("avatar_custom_" + id, JSON).
 */
class AvatarRepository(val api: ApiClient, context: Context) : AvatarStore {
    /** Saves a profile's picked parts (op p.avatar), kept as its "avatar_custom_" choice too. */
    override suspend fun saveAvatar(profileId: String, parts: AvatarParts): Result<*> = withContext(Dispatchers.IO) {
        val choice = JSONObject().put("profileId", profileId).put("color", parts.colorId).put("eyes", parts.eyesId).put("lashes", parts.lashesId)
            .put("brows", parts.browsId).put("mouth", parts.mouthId)
        // runCatching turns a failed request into a failure Result, which withContext returns. The
        // cache write and profile update run only on success.
        runCatching { api.request("p.avatar", choice, true) }.onSuccess {
            preferences.edit().putString("avatar_custom_$profileId", choice.toString()).apply()
            // The new Profile keeps id, name, isKids and hasPin and takes all five part ids from
            // parts.
            ProfilesRepository.update(profileId) { Profile(it.id, it.name, parts.colorId, parts.eyesId, parts.lashesId, parts.browsId, parts.mouthId, it.isKids, it.hasPin) }
        }
    }

    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("avatars", Context.MODE_PRIVATE)
    @JvmField val source = Source(api)

    class Source(private val api: ApiClient) {
        fun fetchAll(): ArrayList<AvatarEntry> = parse(JSONObject(api.request("p.avatars", JSONObject(), true)).getJSONArray("avatars"))
    }

    fun cacheAvatars(avatars: List<Avatar>) {
        val list = JSONArray(avatars.map {
            // A null part is put as an Object null, which leaves its key out of the JSON, and
            // parse's isNull reads the missing key back as null.
            JSONObject().put("id", it.id).put("name", it.name).put("imageUrl", it.imageUrl).put("kind", it.kind).put("style", it.style)
                .put("background", it.background).put("color", it.color as Any?).put("eyes", it.eyes as Any?).put("lashes", it.lashes as Any?)
                .put("brows", it.brows as Any?).put("mouth", it.mouth as Any?)
        })
        preferences.edit().putString("avatar_cache", list.toString()).apply()
    }

    /**
     * When nothing is cached, the default "[]" parses to an empty list.
     */
    fun loadCachedAvatars(): List<Avatar> = parse(JSONArray(preferences.getString("avatar_cache", "[]")))

    private companion object {
        fun parse(list: JSONArray) = (0 until list.length()).mapTo(ArrayList()) { i ->
            val o = list.getJSONObject(i)
            // A null or missing key becomes null instead of throwing. Only "id" is read without
            // this check, so an entry lacking it throws.
            fun s(k: String) = if (o.isNull(k)) null else o.getString(k)
            fun n(k: String) = if (o.isNull(k)) null else o.getInt(k)
            AvatarEntry(o.getString("id"), s("name"), s("imageUrl"), s("kind"), s("style"), s("background"), n("color"), n("eyes"),
                n("lashes"), n("brows"), n("mouth"))
        }
    }
}
