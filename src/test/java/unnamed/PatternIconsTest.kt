package unnamed

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
class PatternIconsTest {
    @Test
    fun drawsEachIconAtItsPlaceOnA200By100Canvas() {
        val style = mutableStateOf(PatternStyle.NONE)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Canvas(Modifier.size(200.dp, 100.dp)) { BackgroundPatternDrawer(style.value, Color.White.value.toLong()).invoke(DrawContext(this)) }
        }
        val view: View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        fun lit(next: PatternStyle): (Int, Int) -> Boolean {
            style.value = next
            shadowOf(Looper.getMainLooper()).idle()
            val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            return { x, y -> android.graphics.Color.red(bitmap.getPixel(x, y)) > 128 }
        }
        // (x, y) to whether it is drawn: points on and off each shape (1 dp = 1 px, stroke 2.2 px)
        val expected = mapOf(
            // the arc's top and left, the needle's middle; not its open bottom nor off the needle
            PatternStyle.GAUGE to listOf(Triple(100, 14, true), Triple(63, 50, true), Triple(109, 44, true), Triple(100, 85, false), Triple(100, 30, false)),
            // the arch's top, the two mirrored bars; not between them nor under the arch
            PatternStyle.HEADPHONES to listOf(Triple(100, 19, true), Triple(66, 60, true), Triple(133, 60, true), Triple(100, 60, false), Triple(100, 80, false)),
            // the box's edges, the upper line's two pieces and the lower line; not the gap nor the inside
            PatternStyle.CAPTIONS to listOf(Triple(100, 24, true), Triple(22, 50, true), Triple(80, 52, true), Triple(130, 52, true), Triple(100, 62, true),
                Triple(104, 52, false), Triple(100, 40, false)),
            // the three rows' outlines; not their insides nor the gaps
            PatternStyle.LIST to listOf(Triple(100, 22, true), Triple(34, 29, true), Triple(100, 48, true), Triple(100, 74, true), Triple(100, 87, true),
                Triple(100, 29, false), Triple(100, 42, false)),
            // two filled triangles and the filled bar 3 px wide and 44 tall; not above the bar nor past it
            PatternStyle.SKIP_NEXT to listOf(Triple(80, 50, true), Triple(110, 50, true), Triple(131, 40, true), Triple(131, 65, true),
                Triple(131, 20, false), Triple(140, 50, false), Triple(80, 30, false)),
        )
        for ((each, points) in expected) {
            val at = lit(each)
            assertEquals(each.name, points.map { it.third }, points.map { at(it.first, it.second) })
        }
        val none = lit(PatternStyle.NONE)
        assertEquals(false, (0 until 200 step 3).any { x -> (0 until 100 step 3).any { y -> none(x, y) } })
    }
}
