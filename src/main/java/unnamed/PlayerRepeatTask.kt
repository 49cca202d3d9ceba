package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Runs the resolution once in mode 0; otherwise runs it every 30 seconds after an initial wait.
 */
internal suspend fun playerRepeatTask(
    mode: Int,
    player: ExoPlayer,
    apiKey: String,
    key: String,
    currentId: String,
    extra: String,
    lastContinued: String?,
    listener: Counter,
    repository: SearchUseCase,
    tag: String
) {
    if (mode == 0) {
        scheduleResolution(player, apiKey, key, currentId, extra, lastContinued, listener, repository, tag)
    } else {
        // In repeating mode the first resolution comes only after 30 seconds.
        delay(30_000L)
        // This loop ends only when the coroutine is cancelled, which makes delay throw.
        while (true) {
            scheduleResolution(player, apiKey, key, currentId, extra, lastContinued, listener, repository, tag)
            delay(30_000L)
        }
    }
}
