package unnamed

import org.json.JSONObject

/** One episode of a season; [streamHint] is the content id that plays it, [url] its still image. */
class SeriesEpisode(
    val id: String,
    val season: Int,
    val number: Int,
    val title: String,
    val synopsis: String?,
    val runtimeMinutes: Int?,
    val url: String?,
) {
    val streamHint: String get() = id

    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject) = SeriesEpisode(
            o.optString("id"), o.optInt("season", 1), o.optInt("number", 1), o.optString("title"),
            JsonFields.str(o, "synopsis"), JsonFields.int(o, "runtime"), JsonFields.str(o, "image"),
        )
    }
}
