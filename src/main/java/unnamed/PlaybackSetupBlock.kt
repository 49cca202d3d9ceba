/*
 * Adapts PlaybackSetup to a suspend block over a CoroutineScope. The constructor hands every
 * argument except the continuation straight to a PlaybackSetup. Each invocation runs that setup
 * and ignores the scope it is given.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** PlaybackSetup as the block MediaLoadLauncher launches; the trailing continuation is the compiled lambda's, unused. */
class PlaybackSetupBlock(
    request: PlaybackRequest, onStarted: (Any?, Any?) -> Any?, videoState: MutableState<Any?>, player: ExoPlayer, onLimit: (Any?, Any?) -> Any?, limitState: MutableState<Any?>,
    statusState: MutableState<Any?>, mediaId: String?, title: String?, subtitle: String?, url: String?, type: String?, start: MutableLongState, source: SourceHolder,
    language: String?, subtitleState: MutableState<Any?>, duration: MutableLongState, errorState: MutableState<Any?>, loadingState: MutableState<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Built once per block, so repeated invocations run the same PlaybackSetup with the same state
     * holders.
     */
    private val setup = PlaybackSetup(
        request, onStarted, videoState, player, onLimit, limitState, statusState, mediaId, title, subtitle, url, type,
        start, source, language, subtitleState, duration, errorState, loadingState,
    )

    override suspend fun invoke(scope: CoroutineScope) = setup.run()
}
