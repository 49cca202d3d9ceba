package unnamed

/** A continue-watching card of the profile screen. */
class ProfileContinueItem(
    val contentId: String, val type: String, val title: String?, val positionMs: Long, val durationMs: Long,
    val posterUrl: String?, val backdropUrl: String?,
)
