/*
 * Composes a single schedule row through ThresholdAction's restart lambda and checks its label
 * with start and end times. It then clicks the row by that label and checks that the action ran
 * once.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleRowTest {
    @Test
    fun restartLambdaShowsTheRowWithItsTimesAndClickRunsItsAction() {
        // Calendar months count from 0. The start is 20:00 local time, with seconds set to 0.
        val start = Calendar.getInstance().apply { set(2026, 11, 16, 20, 0, 0) }.timeInMillis
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // 7_200_000 ms is two hours, so the row ends at 22:00.
            ThresholdAction("Cine", 0.5f, start, start + 7_200_000, { clicks++ }, 0).invoke(ComposerWrapper(currentComposer), 0)
        }
        val label = "Cine  20:00 - 22:00"
        // settle runs twice here: the first result is only the message, and the second is the text
        // that is checked.
        assertTrue(AppLauncher.settle(activity), AppLauncher.settle(activity).contains(label))
        assertTrue(AppLauncher.click(activity, label))
        assertEquals(1, clicks)
    }
}
