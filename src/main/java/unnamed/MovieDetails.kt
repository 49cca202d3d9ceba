/*
 * Builds a MovieDetails from a JSON object, using JsonFields to read each optional field.
 */
package unnamed

import org.json.JSONObject

/** The details of a movie as "t.movie" answers them; [duration] is in seconds. */
class MovieDetails(
    val title: String,
    val synopsis: String?,
    val director: String?,
    val genre: String?,
    val year: Int?,
    val duration: Double?,
    val logo: List<String>?,
    val fondo: String?,
    val posterUrl: String?,
    val etiquetas: List<String>,
    val metadata: String?,
    val cast: List<CastMember>,
    val crew: List<CastMember>,
    val metadataText: String?,
    val metadataDetail: String?,
    val metadataFlag: Boolean?,
) {
    companion object {
        /**
         * Some JSON names differ from the field names: backdrop fills fondo, poster fills
         * posterUrl, and tags fills etiquetas. An empty logo array becomes null, and cast and crew
         * members keep only their name. metadataFlag is null when the key is absent rather than
         * false. title is read with optString, so it is never null.
         */
        @JvmStatic
        fun fromJson(o: JSONObject) = MovieDetails(
            o.optString("title"), JsonFields.str(o, "synopsis"), JsonFields.str(o, "director"),
            JsonFields.str(o, "genre"), JsonFields.int(o, "year"), JsonFields.num(o, "duration"),
            JsonFields.strings(o, "logo").ifEmpty { null }, JsonFields.str(o, "backdrop"), JsonFields.str(o, "poster"),
            JsonFields.strings(o, "tags"), JsonFields.str(o, "metadata"),
            JsonFields.objects(o, "cast").map { CastMember(JsonFields.str(it, "name")) },
            JsonFields.objects(o, "crew").map { CastMember(JsonFields.str(it, "name")) },
            JsonFields.str(o, "metadataText"), JsonFields.str(o, "metadataDetail"),
            if (o.has("metadataFlag")) o.optBoolean("metadataFlag") else null,
        )
    }
}
