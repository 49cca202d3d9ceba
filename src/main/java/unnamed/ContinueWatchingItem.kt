package unnamed

/** A continue-watching card of the home: a title with its saved position. */
class ContinueWatchingItem(
    val contentId: String, val type: String, val title: String, val positionMs: Long?, val durationMs: Long?,
    val posterUrl: String?, val backdropUrl: String?, val imageUrl: String?, val metadataText: String?, val metadataFlag: Boolean?,
)
