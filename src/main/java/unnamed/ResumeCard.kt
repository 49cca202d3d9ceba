package unnamed

/** The details screen's resume card. */
class ResumeCard(
    val mediaId: String,
    val type: String,
    val title: String,
    val subtitle: String,
    val progressFraction: Float,
    val remaining: String?,
    val season: Int?,
    val episodeKey: String?,
    val streamHint: String?,
    val url: String?,
)
