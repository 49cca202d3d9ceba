/*
 * Bundles a playback request, the ExoPlayer, two callbacks, metadata strings and several Compose
 * state holders, and hands them unchanged to PlayerUtils.findActiveChapter when run is called. It
 * keeps no state beyond the constructor values, so each run call repeats the same forwarding.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

/**
 * The MutableState fields are star-projected, so this class can pass them on but cannot write
 * typed values into them.
 */
class PlaybackSetup(
    private val request: PlaybackRequest,
    private val onStarted: (Any?, Any?) -> Any?,
    private val videoState: MutableState<*>,
    private val player: ExoPlayer,
    private val onLimit: (Any?, Any?) -> Any?,
    private val limitState: MutableState<*>,
    private val statusState: MutableState<*>,
    private val mediaId: String?,
    private val title: String?,
    private val subtitle: String?,
    private val url: String?,
    private val type: String?,
    private val start: MutableLongState,
    private val source: SourceHolder,
    private val language: String?,
    private val subtitleState: MutableState<*>,
    private val duration: MutableLongState,
    private val errorState: MutableState<*>,
    private val loadingState: MutableState<*>,
) {
    /**
     * Suspends for as long as findActiveChapter does, and any value it returns is dropped.
     */
    suspend fun run() {
        // The order must match findActiveChapter's parameters. Several share a type (MutableState,
        // MutableLongState, String?), so a swap would still compile.
        PlayerUtils.findActiveChapter(
            request,
            onStarted,
            videoState,
            player,
            onLimit,
            limitState,
            statusState,
            mediaId,
            title,
            subtitle,
            url,
            type,
            start,
            source,
            language,
            subtitleState,
            duration,
            errorState,
            loadingState,
        )
    }
}
