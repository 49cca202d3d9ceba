/*
 * Tests text-style values and text gesture helpers under Robolectric. They cover style copying,
 * merging and equality; cursor dragging through CursorSelectionManager; drag interactions emitted
 * to a recording source; an animated scroll driven by a fake frame clock; cached horizontal
 * offsets on a mixed-direction layout; and clickable-link equality. The file-level suppression
 * lets the tests reach declarations that are otherwise not visible here. Fakes record what the
 * code emits or scrolls, and the assertions compare those records.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.TextPaint
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextPiecesTest {
    /**
     * The color's raw bits as a Long, the form the style copy methods take.
     */
    private val red = Color.Red.value.toLong()
    /**
     * 16.sp in the packed Long form used for font sizes.
     */
    private val size16 = TextUnits.packed(16.sp)

    /** A source that records what is emitted into it. */
    private class Recorder : MutableInteractionSource by MutableInteractionSource() {
        val seen = mutableListOf<Interaction>()
        override suspend fun emit(interaction: Interaction) {
            seen += interaction
        }
    }

    @Test
    fun textStyleCopyMergeAndEquality() {
        val base = TextStyle.DEFAULT
        assertEquals(ColorValues.UNSPECIFIED, base.color)
        // copy$default: mask bit 1 keeps the color, the others given are replaced
        val red16 = TextStyle.`copy$default`(base, red, size16, FontWeight.Bold, null, 0L, null, 0L, null, 1 or 32 or 128 or 8192 or 131072 or 524288)
        assertEquals(ColorValues.UNSPECIFIED, red16.color)
        assertEquals(size16, red16.spanStyle.fontSize)
        assertEquals(FontWeight.Bold, red16.spanStyle.fontWeight)
        val colored = TextStyle.`copy$default`(red16, red, 0L, null, null, 0L, null, 0L, null, 2 or 4 or 32 or 128 or 8192 or 131072 or 524288)
        assertEquals(red, colored.color)
        // Equality and hashCode are checked on separately built instances with the same arguments.
        assertEquals(colored, TextStyle.`copy$default`(red16, red, 0L, null, null, 0L, null, 0L, null, 2 or 4 or 32 or 128 or 8192 or 131072 or 524288))
        assertEquals(colored.hashCode(), TextStyle.`copy$default`(red16, red, 0L, null, null, 0L, null, 0L, null, 2 or 4 or 32 or 128 or 8192 or 131072 or 524288).hashCode())
        assertNotEquals(red16, colored)
        // layout fields match although the colors differ
        assertTrue(colored.hasSameFields(red16))
        assertFalse(colored.hasSameFields(base))
        // merging unspecified values hands back the same instance; a new size makes a new style
        assertSame(colored, TextStyle.`copyWithColor$default`(colored, ColorValues.UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 2 or 4 or 32 or 128 or 32768 or 131072))
        val bigger = TextStyle.`copyWithColor$default`(colored, ColorValues.UNSPECIFIED, TextUnits.packed(20.sp), null, null, 0L, 0, 0L, 4 or 32 or 128 or 32768 or 131072)
        assertEquals(TextUnits.packed(20.sp), bigger.spanStyle.fontSize)
        assertEquals(red, bigger.color)
        // a brush replaces the color and keeps its alpha; the draw style is set
        val stroke = TextDrawStyle(Stroke(2f))
        val brushed = TextStyle.merge(colored, SolidColor(Color.Blue), stroke)
        assertEquals(stroke, brushed.spanStyle.drawStyle)
        assertEquals(1f, brushed.spanStyle.foreground.alpha, 0f)
        // Merging a brush and draw style leaves the font size as it was.
        assertEquals(size16, brushed.spanStyle.fontSize)
    }

    @Test
    fun cursorDragMovesTheCollapsedCursor() {
        val layout = TextMeasurer(createFontFamilyResolver(RuntimeEnvironment.getApplication()), Density(1f), LayoutDirection.Ltr)
            .measure("hello world")
        val emitted = mutableListOf<EditorValue>()
        // The manager gets a measured layout, an identity offset mapping, the text and a change
        // callback that records every emitted value.
        val manager = CursorSelectionManager().apply {
            state = TextFieldStateHolder().apply { this.layout = LayoutResultProxy(layout) }
            offsetMapping = object : OffsetTranslator {
                override fun originalToTransformed(offset: Int) = offset
                override fun transformedToOriginal(offset: Int) = offset
            }
            value = EditorValue(TextFieldValue("hello world"))
            onValueChange = CursorSelectionManager.ValueChange { emitted += it }
        }
        val listener = DragStateListener(manager)
        // Starting a drag marks the cursor handle as the one being dragged.
        listener.onStart(0L, object : DragChange {})
        assertEquals(HandleKind.Cursor, manager.draggingHandle.value)
        // dragging past the end puts the cursor after the last character
        listener.onDrag(Offset(layout.size.width * 2f, 0f).packedValue)
        assertEquals(RangePacking.pack(11, 11), emitted.single().selection)
        // a drag that stays on the same offset emits nothing more
        manager.value = emitted.single()
        listener.onDrag(Offset(1f, 0f).packedValue)
        assertEquals(1, emitted.size)
        listener.onEnd()
        // Ending the drag clears both the handle and the drag position.
        assertNull(manager.draggingHandle.value)
        assertNull(manager.dragPosition.value)
    }

    @Test
    fun dragInteractionsAreEmitted() = runBlocking {
        val sink = Recorder()
        val item = DragInteraction.Start()
        // Variants 0, 2 and 3 emit the cancel, the start itself and the stop, in call order; a
        // node with no source emits nothing.
        StreamLauncher(DragGestureNode(sink), item, 0).invoke(this)
        StreamLauncher(DragGestureNode(sink), item, 2).invoke(this)
        StreamLauncher(DragGestureNode(sink), item, 3).invoke(this)
        StreamLauncher(DragGestureNode(null), item, 3).invoke(this)
        assertEquals(listOf(DragInteraction.Cancel(item), item, DragInteraction.Stop(item)).map { it.javaClass }, sink.seen.map { it.javaClass })
        assertSame(item, (sink.seen[0] as DragInteraction.Cancel).start)
        // variant 0 emits a start and the stop of that start once the job is done
        val job = Job()
        val other = Recorder()
        val run = launch { MultiStepTask(job, 0L, other, 0).run(null) }
        assertTrue(other.seen.isEmpty())
        job.complete()
        run.join()
        // The stop refers to the same start the task emitted first.
        assertSame(other.seen[0], (other.seen[1] as DragInteraction.Stop).start)
    }

    @Test
    fun animatedScrollDispatchesTheWholeDistance() = runBlocking {
        var time = 0L
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
                // Each frame advances time by 16_000_000 ns, so the animation moves forward and
                // finishes.
                time += 16_000_000L
                return onFrame(time)
            }
        }
        var scrolled = 0f
        // half of each delta is consumed, so the progress counts only what was consumed
        val scope = object : ScrollScope {
            override fun scrollBy(pixels: Float): Float {
                scrolled += pixels
                return pixels / 2
            }
        }
        val progress = ProgressState()
        withContext(clock) {
            // Variant 2 scrolls by the packed offset (0, 100) using the scope below.
            MultiStepTask(ScrollLogic(true, false), Offset(0f, 100f).packedValue, progress, 2).run(scope)
        }
        // Because only half of each step is consumed, more than 100 pixels are offered in total.
        assertTrue(scrolled > 100f)
        // Progress sums what was consumed, which reaches 100 within 0.5.
        assertEquals(100f, progress.element, 0.5f)
    }

    @Test
    fun horizontalOffsetsAreCachedPerKey() = runBlocking {
        // Offset 3 starts the right-to-left run, where the primary and secondary positions differ.
        val text = TextLayout("ab \u05d0\u05d1 cd", 1000f, TextPaint().apply { textSize = 20f })
        val tracker = ScrollOffsetTracker(TextLayoutHolder(text))
        // With these flags the tracker returns the secondary position and keeps it as its offset.
        val secondary = tracker.measureOffset(3, false, true, true)
        assertEquals(text.getSecondaryHorizontal(3, false), secondary, 0f)
        assertEquals(text.getPrimaryHorizontal(3, false), tracker.measureOffset(3, false, false, false), 0f)
        // the uncached call left the first value in place
        assertEquals(secondary, tracker.offset, 0f)
        // This tracker starts at 0 and maps each delta through the lambda: 3 becomes 6.
        val summing = ScrollOffsetTracker(0) { delta: Float -> delta * 2 }
        summing.accumulateDelta(3f)
        assertEquals(6f, summing.offset, 0f)
    }

    @Test
    fun clickableLinksCompareByTagAndStyle() {
        val style = TextLinkStyles()
        val link = ClickableLinkAnnotation("tag", style)
        // Styles are compared by value, so two separate empty TextLinkStyles match.
        assertEquals(link, ClickableLinkAnnotation("tag", TextLinkStyles()))
        assertNotEquals(link, ClickableLinkAnnotation("other", style))
        // The text form shows the tag only.
        assertEquals("LinkAnnotation.Clickable(tag=tag)", link.toString())
        // With a null style the hash is the tag's hash multiplied by 31 twice, so the other fields
        // add 0 here.
        assertEquals(("tag".hashCode() * 31) * 31, ClickableLinkAnnotation("tag", null).hashCode())
    }
}
