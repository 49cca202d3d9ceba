package unnamed

import androidx.compose.runtime.MutableState

/** What the player opens: the profile, the stream and the title's display data, from a start position. */
class PlayerRequest(
    val profile: Profile, val url: String, val title: String, val contentId: String, val type: String, val startPositionMs: Long,
    val posterUrl: String?, val backdropUrl: String?, val score: Double?, val subtitles: List<*>, val licenseUrl: String?,
    val licenseKey: String?, val metadataText: String?, val metadataDetail: String?, val metadataFlag: Boolean?, val sessionId: String?,
)

/** Opens the player with the request. */
fun openPlayer(request: MutableState<PlayerRequest?>, open: MutableState<Boolean>, value: PlayerRequest) {
    request.value = value
    open.value = true
}
