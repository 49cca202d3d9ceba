/*
 * Renders each TimeSegment row of a program through ScheduleItemContent inside a Column, then
 * reads the screen text. It checks the part labels, each part's start and length, and that exactly
 * one part is marked as running now.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleItemContentTest {
    @Test
    fun partsShowStartAndLengthAndOnlyTheRunningPartIsNow() {
        // Parts start at 0 s and 300 s in a 3900 s program. Intro lasts 300 s (5 min) and Final
        // lasts 3600 s (60 min).
        val parts = listOf(TimeSegment(0, "Intro"), TimeSegment(300, "Final"))
        val focused = object : State<Any?> {
            override val value: Any = 1
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // parts[0] and position 150 put playback inside Intro. The focused state holds 1.
                val content = ScheduleItemContent(parts, 3900, parts[0], 150, focused, null, emptyList<Any>(), null)
                // The row content is called once per index, with a null first argument.
                for (i in parts.indices) content.invoke(null, i, ComposerWrapper(currentComposer), 0)
            }
        }
        val shown = AppLauncher.settle(activity)
        for (line in listOf("PARTE 1", "1. Intro", "Empieza en 0:00 \u00b7 5 min", "PARTE 2", "5:00", "2. Final", "Empieza en 5:00 \u00b7 60 min")) {
            assertTrue(shown, shown.contains(line))
        }
        // Splitting on "AHORA" gives one more piece than there are matches, so this requires
        // exactly one.
        assertEquals(shown, 1, shown.split("AHORA").size - 1)
    }
}
