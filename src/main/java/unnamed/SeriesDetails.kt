package unnamed

import org.json.JSONObject

/** The details of a series as "t.series" answers them. */
class SeriesDetails(
    val title: String,
    val synopsis: String?,
    val director: String?,
    val genre: String?,
    val year: Int?,
    val seasonInfo: SeasonInfo?,
    val logo: List<String>?,
    val fondo: String?,
    val posterUrl: String?,
    val etiquetas: List<String>,
    val metadata: String?,
    val metadataText: String?,
    val metadataDetail: String?,
    val metadataFlag: Boolean?,
) {
    companion object {
        @JvmStatic
        fun fromJson(o: JSONObject) = SeriesDetails(
            o.optString("title"), JsonFields.str(o, "synopsis"), JsonFields.str(o, "director"),
            JsonFields.str(o, "genre"), JsonFields.int(o, "year"),
            SeasonInfo(JsonFields.int(o, "seasonCount"), JsonFields.int(o, "episodeRuntime")),
            JsonFields.strings(o, "logo").ifEmpty { null }, JsonFields.str(o, "backdrop"), JsonFields.str(o, "poster"),
            JsonFields.strings(o, "tags"), JsonFields.str(o, "metadata"), JsonFields.str(o, "metadataText"),
            JsonFields.str(o, "metadataDetail"), if (o.has("metadataFlag")) o.optBoolean("metadataFlag") else null,
        )
    }
}
