/*
 * Composes ScheduleContentRenderer by calling its restart lambda directly inside a Robolectric
 * activity. It records the layout size through onGloballyPositioned, and records the density
 * during composition. The test then checks that the card is 120 wide and 60 + 24 tall in dp,
 * converted with that density.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.graphics.Shape

@RunWith(RobolectricTestRunner::class)
class ScheduleCardTest {
    /**
     * A plain Shape that hands the outline to a rounded rectangle, so the renderer gets the Shape
     * interface and not a RoundedCornerShape.
     */
    private val shape = object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
            RoundedCornerShape(8f).createOutline(size, layoutDirection, density)
    }

    @Test
    fun restartLambdaDrawsTheCardWithItsTimelineLines() {
        var size = IntSize.Zero
        var density = 0f
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Reading the density inside composition makes the expected pixel size follow the
            // display the test runs on.
            density = LocalDensity.current.density
            val modifier = Modifier.onGloballyPositioned { size = it.size }
            // The lambda gets a ComposerWrapper around the current composer, and 0 as the last
            // argument.
            ScheduleContentRenderer(CardStyle.OnAir, modifier, 120f, 60f, ColorValue(0xFF202030L shl 32), 4f, shape, true, false, true, 0, 0)
                .invoke(ComposerWrapper(currentComposer), 0)
        }
        // Idling the main looper lets layout run, so size is set before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The card plus a 12 dp line slot above and below it.
        assertEquals(IntSize((120 * density).toInt(), ((60 + 24) * density).toInt()), size)
    }
}
