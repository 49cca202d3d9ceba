package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

/**
 * Captures every argument so findActiveChapter can run later as a single suspend call.
 */
class PlaybackSetup(
    private val playbackRequest: PlaybackRequest,
    private val searchUseCase: SearchUseCase,
    private val playerState: MutableState<*>,
    private val player: ExoPlayer,
    private val secondarySearchUseCase: SearchUseCase,
    private val positionState: MutableState<*>,
    private val progressState: MutableState<*>,
    private val mediaId: String?,
    private val title: String?,
    private val subtitle: String?,
    private val url: String?,
    private val label: String?,
    private val session: Counter,
    private val source: SourceHolder,
    private val language: String?,
    private val subtitleState: MutableState<*>,
    private val audioInfo: Counter,
    private val errorState: MutableState<*>,
    private val loadingState: MutableState<*>,
) {
    suspend fun run() {
        // The order must match findActiveChapter's parameters. Several share a type (MutableState,
        // Counter, String?), so a swap would still compile.
        PlayerUtils.findActiveChapter(
            playbackRequest,
            searchUseCase,
            playerState,
            player,
            secondarySearchUseCase,
            positionState,
            progressState,
            mediaId,
            title,
            subtitle,
            url,
            label,
            session,
            source,
            language,
            subtitleState,
            audioInfo,
            errorState,
            loadingState,
        )
    }
}
