package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** PlaybackSetup as the block MediaLoadLauncher launches; the trailing continuation is the compiled lambda's, unused. */
class PlaybackSetupBlock(
    request: PlaybackRequest, onStarted: SearchUseCase, videoState: gx1, player: ExoPlayer, onLimit: SearchUseCase, limitState: gx1,
    statusState: gx1, mediaId: String?, title: String?, subtitle: String?, url: String?, type: String?, start: p52, source: SourceHolder,
    language: String?, subtitleState: gx1, duration: p52, errorState: gx1, loadingState: gx1, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val setup = PlaybackSetup(
        request, onStarted, videoState, player, onLimit, limitState, statusState, mediaId, title, subtitle, url, type,
        Counter(start.state), source, language, subtitleState, Counter(duration.state), errorState, loadingState,
    )

    override suspend fun invoke(scope: CoroutineScope) = setup.run()
}
