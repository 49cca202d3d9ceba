package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A schedule row (ThresholdAction reruns it). */
object ScheduleRow {
    /** A schedule row: tag and start-end time (HH:mm) as a button for onClick, under it the running item's progress. */
    @JvmStatic
    fun render(tag: String, ratio: Float, start: Long, end: Long, onClick: () -> Any?, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        Column(Modifier.width(IntrinsicSize.Max)) {
            ComposeCall.Button(tag + "  " + time.format(Date(start)) + " - " + time.format(Date(end))) { onClick.invoke() }
            if (ratio > 0f) Box(Modifier.fillMaxWidth(ratio.coerceIn(0f, 1f)).height(3.dp).background(ColorTokens.accent))
        }
    }
}
