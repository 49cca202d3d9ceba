/*
 * Checks two layout helpers inside a Robolectric activity. The first test has a parent layout
 * provide edge values for the rulers of a and b, and has a child read them back, both alone and
 * combined by an innermost RectRulers. The second uses PositionedLayout with a PopupHost to store
 * a provider's popup position, then applies a tag and a layout direction to the host and checks
 * the position again. show sets the content and idles the main looper, so composition, measuring
 * and placement are done before the assertions.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.jvm.internal.Ref.LongRef
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeLayoutPiecesTest {
    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rectRulersResolveTheirLeafAndInnermostValues() {
        val a = RectRulers("a")
        val b = RectRulers("b")
        val inner = RectRulers(arrayOf(a, b))
        val seen = FloatArray(4)
        show {
            Layout(content = {
                Layout(content = {}) { _, _ ->
                    layout(1, 1) {
                        // current(-1f) returns -1 when no value is provided. The child reads it
                        // while being placed, after the parent's layout call has provided the
                        // rulers.
                        seen[0] = a.getTop().ruler.current(-1f)
                        seen[1] = inner.getTop().ruler.current(-1f)
                        seen[2] = inner.getRight().ruler.current(-1f)
                        seen[3] = inner.getLeft().ruler.current(-1f)
                    }
                }
            }) { measurables, constraints ->
                val child = measurables[0].measure(constraints)
                // a provides top 10, right 90 and left 5; b provides top 30 and right 70 but no
                // left.
                layout(100, 100, rulers = {
                    a.getTop().ruler provides 10f
                    b.getTop().ruler provides 30f
                    a.getRight().ruler provides 90f
                    b.getRight().ruler provides 70f
                    a.getLeft().ruler provides 5f
                }) { child.place(0, 0) }
            }
        }
        // innermost: the greatest top, the least right; an edge only one child provides takes its value
        assertEquals(listOf(10f, 30f, 70f, 5f), seen.toList())
        assertEquals("innermostOf(RectRulers(a), RectRulers(b))", inner.toString())
    }

    @Test
    fun positionedLayoutStoresTheProvidersPositionAndPopupParametersReachTheHost() {
        // With RTL the popup's right edge meets the anchor's right and its top sits at the
        // anchor's bottom. Otherwise its left edge meets the anchor's left and its bottom sits at
        // the window's bottom.
        val provider = object : PopupPositionProvider {
            override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize) =
                if (layoutDirection == LayoutDirection.Rtl) IntOffset(anchorBounds.right - popupContentSize.width, anchorBounds.bottom)
                else IntOffset(anchorBounds.left, windowSize.height - popupContentSize.height)
        }
        val host = PopupHost(PopupPositionProviderRef(provider))
        val out = LongRef()
        // The longs pack width or x in the high 32 bits and height or y in the low 32: a 400 x 300
        // window, a 50 x 30 popup and an anchor spanning 10..110 by 20..60.
        val update = PositionedLayout(out, host, IntRect(10, 20, 110, 60), (400L shl 32) or 300L, (50L shl 32) or 30L)
        update.invoke()
        // The host is not RTL yet, so x = 10 and y = 300 - 30 = 270.
        assertEquals((10L shl 32) or 270L, out.element)

        val dismiss = { Unit }
        // Sets the host's test tag to "menu" and its layout direction to RTL.
        DelegatedRunnable(host, dismiss, null, "menu", LayoutDirection.Rtl).invoke()
        assertEquals("menu", host.testTag)
        update.invoke()
        // Now in RTL: x = 110 - 50 = 60 and y = the anchor's bottom, 60.
        assertEquals((60L shl 32) or 60L, out.element)
    }
}
