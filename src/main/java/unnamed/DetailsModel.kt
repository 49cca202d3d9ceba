package unnamed

/** What the details screen shows of a movie or series; [duration] is already formatted. */
class DetailsModel(
    val title: String,
    val synopsis: String?,
    val director: String?,
    val genre: String?,
    val year: Int?,
    val duration: String?,
    val logo: List<String>?,
    val fondo: String?,
    val etiquetas: List<String>,
    val metadata: String?,
    val castNames: String?,
    val crewNames: String?,
)
