package unnamed

import org.json.JSONObject

/**
 * One title in search results, related titles and recommendations. The card shows [posterUrl]
 * (poster) or [backdropUrl] (backdrop) as its image, [name], the [subtitle] line and [duration]
 * in seconds.
 */
class SearchHit(
    val id: String,
    val type: String,
    val name: String,
    val posterUrl: String?,
    val backdropUrl: String?,
    val subtitle: String?,
    val year: String?,
    val duration: Double?,
    val genres: List<String>,
) {
    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject) = SearchHit(
            o.optString("id"), o.optString("type"), o.optString("title"), JsonFields.str(o, "poster"),
            JsonFields.str(o, "backdrop"), JsonFields.str(o, "subtitle"), JsonFields.int(o, "year")?.toString(),
            JsonFields.num(o, "duration"), JsonFields.strings(o, "genres"),
        )

        @JvmStatic
        fun listFromJson(o: JSONObject, key: String): List<SearchHit> = JsonFields.objects(o, key).map(::fromJson)
    }
}
