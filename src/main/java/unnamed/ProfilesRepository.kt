package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The account's profiles (op p.list). */
class ProfilesRepository(private val api: ApiClient) {
    suspend fun profiles(): Result<List<Profile>> = withContext(Dispatchers.IO) {
        runCatching {
            val list = JSONObject(api.request("p.list", JSONObject(), true)).getJSONArray("profiles")
            (0 until list.length()).map { i ->
                val p = list.getJSONObject(i)
                fun part(key: String) = if (p.isNull(key)) null else p.getInt(key)
                Profile(p.getString("id"), p.getString("name"), part("color"), part("eyes"), part("lashes"), part("brows"), part("mouth"),
                    p.optBoolean("isKids"), p.optBoolean("hasPin"))
            }.onEach { known[it.id] = it }
        }
    }

    companion object {
        /** The profiles last listed (and edited since), by id. */
        private val known = java.util.concurrent.ConcurrentHashMap<String, Profile>()

        /** The profile a card stands for: the one last listed, else what the card says. */
        @JvmStatic
        fun profileOf(item: ContentItem): Profile =
            known[item.id()] ?: Profile(item.id(), item.title(), null, null, null, null, null, false, item.mediaKind() == "PIN")

        /** Replaces a listed profile with what change makes of it. */
        fun update(id: String, change: (Profile) -> Profile) {
            known.computeIfPresent(id) { _, p -> change(p) }
        }

        /** The profile as the card the root switch carries (type "profile", mediaKind "PIN" when guarded). */
        @JvmStatic
        fun asItem(p: Profile): ContentItem =
            ContentItem.of(p.id, "profile", p.name, null, null, null).copyKind(if (p.hasPin) "PIN" else null)

        private fun ContentItem.copyKind(kind: String?) = ContentItem(id(), type(), title(), subtitle(), posterUrl(),
            backdropUrl(), null, null, null, null, null, genres(), null, null, null, null, null, null, null, null, null,
            null, null, null, kind, 0, null, null, 0L)
    }
}
