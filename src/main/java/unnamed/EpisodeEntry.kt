package unnamed

/** One title in a profile's watch history; updatedAt is ISO-8601 UTC with milliseconds. */
data class EpisodeEntry(
    val contentId: String,
    val contentType: String,
    val title: String?,
    val posterPath: String?,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: String,
    val hidden: Boolean,
    val watchedImagePath: String?
)
