package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Reports the playback progress once in mode 0; otherwise runs it every 30 seconds after an initial wait.
 */
internal suspend fun playerRepeatTask(
    mode: Int,
    player: ExoPlayer,
    profileId: String,
    contentType: String,
    contentId: String,
    title: String,
    posterPath: String?,
    lastReported: MutableLongState,
    report: (Any?, Any?) -> Any?,
    tag: String
) {
    if (mode == 0) {
        reportProgress(player, profileId, contentType, contentId, title, posterPath, lastReported, report, tag)
    } else {
        // In repeating mode the first report comes only after 30 seconds.
        delay(30_000L)
        // This loop ends only when the coroutine is cancelled, which makes delay throw.
        while (true) {
            reportProgress(player, profileId, contentType, contentId, title, posterPath, lastReported, report, tag)
            delay(30_000L)
        }
    }
}
