/*
 * Checks that AnimatedSizeNode animates both the node's measured size and where its child sits
 * while a transition moves from PreEnter to Visible. show composes a fixed 100 dp child inside a
 * Box that carries the node through Element. onSizeChanged writes the node's size into nodeSize,
 * and onGloballyPositioned writes the child's coordinates into placed. After the first layout,
 * show sets the target state to Visible. Each test then steps the main looper with runUntil until
 * it reaches a frame partway through the animation, and finishes with idle past the full duration.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Under mdpi the density is 1, so 100.dp is 100 px and the pixel Rects in the assertions line up
 * with the dp sizes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class AnimatedSizeNodeTest {
    /**
     * Hands out the one node built beforehand: create returns it and update does nothing. Identity
     * equality, with a hashCode of 0 that fits it, means only this same instance counts as equal.
     */
    private class Element(val node: AnimatedSizeNode) : ModifierNodeElement<AnimatedSizeNode>() {
        override fun create() = node
        override fun update(node: AnimatedSizeNode) {}
        override fun hashCode() = 0
        override fun equals(other: Any?) = other === this
    }

    private var nodeSize = IntSize.Zero
    private var placed: LayoutCoordinates? = null
    /**
     * Throws until the child has been placed at least once. The assertions compare these root
     * bounds with nodeSize, so they take the node to sit at the root's origin.
     */
    private val child: Rect get() = placed!!.boundsInRoot()
    /**
     * Starting at PreEnter lets the first composition lay the child out before entering; show then
     * changes targetState to start the transition.
     */
    private val state = MutableTransitionState(EnterExitState.PreEnter)

    /** A 100 px child laid out before it enters through the node with [enter], as AnimatedVisibility's node shows it. */
    private fun show(enter: EnterTransition) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val t = rememberTransition(state)
            // Maps a TransformOrigin's pivot fractions to a 2D vector and back; for example,
            // TransformOrigin(0f, 0f) becomes (0, 0).
            val origins = TwoWayConverter<TransformOrigin, AnimationVector2D>({ AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }, { TransformOrigin(it.v1, it.v2) })
            // All six deferred animations come from the one transition t, so size, both offsets,
            // alpha, scale and origin run on the same clock.
            val size = DeferredAnimation(t.createDeferredAnimation(IntSize.VectorConverter))
            val offset = DeferredAnimation(t.createDeferredAnimation(IntOffset.VectorConverter))
            val slide = DeferredAnimation(t.createDeferredAnimation(IntOffset.VectorConverter))
            val alpha = DeferredAnimation(t.createDeferredAnimation(Float.VectorConverter))
            val scale = DeferredAnimation(t.createDeferredAnimation(Float.VectorConverter))
            val origin = DeferredAnimation(t.createDeferredAnimation(origins))
            // remember builds the layers and the node once, so recompositions during the animation
            // reuse this Element and node instead of building new ones.
            val element = remember {
                // The enabled check is a function that answers true on every call.
                val enabled = object : () -> Any? { override fun invoke() = true }
                // Both the layers and the node get ExitTransition.None, because these tests cover
                // entering only.
                val layers = LayerAnimations(alpha, scale, origin, AnimTransition(t), EnterSpec(enter), ExitSpec(ExitTransition.None))
                Element(AnimatedSizeNode(AnimTransition(t), size, offset, slide, EnterSpec(enter), ExitSpec(ExitTransition.None), enabled, layers))
            }
            // onSizeChanged comes before the element, so it reports the size the node measures
            // itself to, not the child's fixed 100 px.
            Box(Modifier.onSizeChanged { nodeSize = it }.then(element)) {
                Box(Modifier.size(100.dp).onGloballyPositioned { placed = it })
            }
        }
        // Runs the pending tasks without moving the clock, so the PreEnter composition and layout
        // finish before the target changes.
        idle(0)
        state.targetState = EnterExitState.Visible
    }

    /** Runs the main looper's tasks (each frame advances the clock) until [done], at most 500 of them. */
    private fun runUntil(done: () -> Boolean) {
        var tasks = 0
        // The cap of 500 tasks turns a condition that is never met into a failure of the
        // assertTrue below, rather than an endless loop.
        while (!done() && tasks++ < 500) shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(done())
    }

    /** Runs all the frames: the animations to their end. */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun growsTheChildsSizeKeepingItAtTheExpandAlignment() {
        // The node grows from 0 x 0 to the child's size over 1000 ms with linear easing, keeping
        // the child aligned to the bottom-right.
        show(expandIn(tween(1000, easing = LinearEasing), Alignment.BottomEnd) { IntSize(0, 0) })
        // The frame a task lands on depends on looper timing, so the test waits for any width in a
        // middle range instead of an exact value.
        runUntil { nodeSize.width in 30..70 }
        // on the way: the node is smaller than its child, whose bottom right corner stays at the node's
        assertEquals(nodeSize.width, nodeSize.height)
        // For example, with a width of 50 the expected bounds are (-50, -50, 50, 50): the child
        // overflows up and to the left, and its corner meets the node's.
        assertEquals(Rect(nodeSize.width - 100f, nodeSize.height - 100f, nodeSize.width.toFloat(), nodeSize.height.toFloat()), child)
        // Once the full 1000 ms have passed, the size and position reach their end values.
        idle(1000)
        assertEquals(IntSize(100, 100), nodeSize)
        assertEquals(Rect(0f, 0f, 100f, 100f), child)
    }

    @Test
    fun scalesTheChildAboutTheScaleInsTransformOrigin() {
        // Scales from 0.5 to 1 over 1000 ms, about the top-left corner.
        show(scaleIn(tween(1000, easing = LinearEasing), 0.5f, TransformOrigin(0f, 0f)))
        // boundsInRoot includes the layer's scale, so a width of 60 to 90 means the scale is
        // between 0.6 and 0.9.
        runUntil { child.width in 60f..90f }
        // scaled about the top left corner: it stays at (0, 0) while the child grows from half size
        assertEquals(IntSize(100, 100), nodeSize)
        assertEquals(0f, child.left, 0.01f)
        assertEquals(0f, child.top, 0.01f)
        idle(1000)
        assertEquals(Rect(0f, 0f, 100f, 100f), child)
    }
}
