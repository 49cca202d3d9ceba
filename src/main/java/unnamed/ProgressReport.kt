package unnamed

import android.util.Log
import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.cancellation.CancellationException

/**
 * PlayerRepeatTask's progress report: the player's position as a history entry, handed with the profile id
 * (profileId to entry) to [report], which saves it. Nothing is sent before playback has moved, nor while the
 * position equals the last one reported ([lastReported]); a failed report is logged under [tag].
 */
internal suspend fun reportProgress(
    player: ExoPlayer, profileId: String, contentType: String, contentId: String, title: String, posterPath: String?,
    lastReported: MutableLongState, report: (Any?, Any?) -> Any?, tag: String,
) {
    val position = player.currentPosition
    if (position <= 0 || position == lastReported.longValue) return
    lastReported.longValue = position
    val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    val entry = EpisodeEntry(contentId, contentType, title, posterPath, position, player.duration.coerceAtLeast(0), now, false, null)
    try {
        @Suppress("UNCHECKED_CAST")
        (report as suspend (Any?) -> Any?)(profileId to entry)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(tag, "progress report failed", e)
    }
}
