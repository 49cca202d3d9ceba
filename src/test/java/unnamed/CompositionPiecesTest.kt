/*
 * Exercises composition-level pieces one at a time, either in fresh Robolectric activities or by
 * calling them directly. They are: a text input session that a modifier node starts; a coroutine
 * that scrolls a list; tap and touch-slop pointer gestures; a frame awaiter on the Choreographer;
 * dispose actions for a player and a lifecycle observer; change-list operations on a slot writer;
 * and chains of rect-change callbacks. show composes the content, idles the main looper and
 * returns the view Compose added, which the touch helper sends events to. Frames and pointer input
 * move forward only when a test calls idle. The file-level suppression lets the tests reach
 * internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompositionPiecesTest {
    /**
     * Moves the main looper's clock forward by ms and runs whatever is due; with 0 it runs only
     * what is already pending.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun show(content: @Composable () -> Unit): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content frame is the view that setContent added.
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    }

    /** A node that starts [session] once attached, if one is given. */
    private class InputNode(val session: ClearSearchAction?) : Modifier.Node(), PlatformTextInputModifierNode {
        /**
         * A node's coroutineScope can be used only while it is attached, so the session starts in
         * onAttach. With a null session the node only serves as a layout marker.
         */
        override fun onAttach() {
            if (session != null) coroutineScope.launch { establishTextInputSession(this@InputNode, session) }
        }
    }

    private class InputElement(val node: InputNode) : ModifierNodeElement<InputNode>() {
        override fun create() = node
        override fun update(node: InputNode) {}
        override fun hashCode() = 0
        override fun equals(other: Any?) = other === this
    }

    @Test
    fun textInputSessionRunsInTheOwnersSessionAndDefaultsComeFromTheirFactories() {
        val related = mutableStateOf<List<Any?>>(emptyList())
        // The loader turns "abc" into "abc!", so a session that runs leaves a one-item list in
        // related.
        val session = ClearSearchAction(RelatedLoader { listOf("$it!") }, "abc", related, null, 13)
        var missing: Throwable? = null
        show {
            Box(Modifier.then(InputElement(InputNode(session))))
            // Nothing provides this local, so reading current calls the default factory, which
            // throws. runCatching captures the exception and lets composition continue.
            missing = runCatching { staticCompositionLocalOf(CompositionLocalDefault.DEFAULT_3).current }.exceptionOrNull()
        }
        assertEquals(listOf("abc!"), related.value)
        assertEquals("CompositionLocal LocalUriHandler not present", missing?.message)
        // an unattached node cannot start a session
        val failure = runCatching { runBlocking { establishTextInputSession(InputNode(session), session) } }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
    }

    @Test
    fun flowCollectCoroutineScrollsTheListToTheIndex() {
        val state = LazyListState()
        lateinit var scope: CoroutineScope
        show {
            scope = rememberCoroutineScope()
            LazyColumn(state = state) { items(100) { BasicText("row $it") } }
        }
        // The scroll block moves the list until item 40 is the first visible one.
        scope.launch { state.scroll(block = FlowCollectCoroutine(state, 40)) }
        // Forty 16 ms steps give the scroll frames time to run.
        repeat(40) { idle(16) }
        assertEquals(40, state.firstVisibleItemIndex)
    }

    private fun View.touch(action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // Every event uses y = 50. Idling after each one lets the pointer input coroutine handle
        // it before the next event.
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 50f, 0))
        idle()
    }

    @Test
    fun detectTapsReportsATapAndNotAPressDraggedOutside() {
        val taps = mutableListOf<Offset>()
        val view = show { Box(Modifier.fillMaxSize().pointerInput(Unit) { detectTaps { taps += it } }) }
        view.touch(MotionEvent.ACTION_DOWN, 50f)
        view.touch(MotionEvent.ACTION_UP, 50f)
        view.touch(MotionEvent.ACTION_DOWN, 50f)
        // Moving to x = 50000 takes the press far outside the view, so the release that follows is
        // not reported as a tap.
        view.touch(MotionEvent.ACTION_MOVE, 50_000f)
        view.touch(MotionEvent.ACTION_UP, 50_000f)
        assertEquals(listOf(Offset(50f, 50f)), taps)
    }

    @Test
    fun touchSlopWaitHandsOnTheMovePastTheSlopAndNullOnALift() {
        val results = mutableListOf<Any?>()
        var overSlop = Offset.Zero
        // When the slop is crossed, the callback consumes the change and keeps the distance moved
        // beyond the slop.
        val onSlop = object : (Any?, Any?) -> Any? {
            override fun invoke(first: Any?, second: Any?): Any? {
                (first as PointerInputChange).consume()
                overSlop = second as Offset
                return Unit
            }
        }
        // Waits for a down in the Main pass, then suspends in SuspendCalls.call for that pointer's
        // id. Whatever the call resumes with, either null or a change, is added to results.
        val gesture: suspend (AwaitPointerEventScope) -> Unit = { scope ->
            val down = AwaitPointerEventScopeRef(scope).awaitPointerEvent(PointerEventPass.Main).changes[0]
            results += suspendCoroutineUninterceptedOrReturn<Any?> { SuspendCalls.call(scope, down.id.value, onSlop, it) }
        }
        // The loop starts the gesture again after each result, so the second press gets its own
        // result.
        val view = show { Box(Modifier.fillMaxSize().pointerInput(Unit) { while (true) awaitPointerEventScope(gesture) }) }
        view.touch(MotionEvent.ACTION_DOWN, 50f)
        // Lifting before moving past the slop resumes the gesture with null.
        view.touch(MotionEvent.ACTION_UP, 50f)
        view.touch(MotionEvent.ACTION_DOWN, 50f)
        // Moving 100 px, from 50 to 150, crosses the slop and resumes the gesture with the change.
        view.touch(MotionEvent.ACTION_MOVE, 150f)
        assertNull(results[0])
        assertTrue(results[1] is PointerInputChange)
        // The reported over-slop is the movement minus the slop; with a slop of 8 it would be 92.
        assertEquals(100f - ViewConfiguration.get(view.context).scaledTouchSlop, overSlop.x, 0.01f)
    }

    private fun onFrame(block: (Any?) -> Any?) = object : (Any?) -> Any? {
        override fun invoke(value: Any?) = block(value)
    }

    @Test
    fun frameAwaiterBatchesChoreographerFramesAndWaitsForItsGate() {
        val choreographer = Choreographer.getInstance()
        // Both launches below run on Unconfined, so each one suspends in withFrame right away,
        // before the looper is idled.
        val clock = FrameAwaiter(choreographer, FrameBridge(choreographer))
        val frames = mutableListOf<Any?>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { frames += clock.withFrame(onFrame { it }) }
        scope.launch { frames += clock.withFrame(onFrame { it }) }
        idle(20)
        assertEquals(2, frames.size)
        // Both waiters get the same value, showing that the two calls were served from one
        // Choreographer frame.
        assertEquals(frames[0], frames[1])
        // a gated clock waits for its gate before taking the next frame
        val gated = FrameAwaiter(clock)
        val gate = gated.state as Latch
        gate.closeLatch()
        scope.launch { frames += gated.withFrame(onFrame { "gated" }) }
        // With the gate closed, 50 ms pass and no frame is delivered.
        idle(50)
        assertEquals(2, frames.size)
        gate.openLatch()
        // Once the gate opens, the next frame delivers the waiting block's value.
        idle(20)
        assertEquals("gated", frames[2])
    }

    @Test
    fun disposeActionDetachesWhatEachKindRegistered() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        // With kind 9 and a player, dispose releases the player.
        DisposeAction(player, 9, object : Player.Listener {}).dispose()
        assertTrue(player.isReleased)

        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check on the registry.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val events = mutableListOf<Lifecycle.Event>()
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) { events += event }
        }
        owner.registry.addObserver(observer)
        owner.registry.currentState = Lifecycle.State.CREATED
        // With kind 11 and a lifecycle owner, dispose removes the observer. The later move to
        // RESUMED therefore adds no events, leaving only ON_CREATE.
        DisposeAction(owner, 11, observer).dispose()
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf(Lifecycle.Event.ON_CREATE), events)
    }

    @Test
    fun modifierOpsInsertNodesAndWriteSlots() {
        val log = mutableListOf<String>()
        // The applier logs each insert together with its current node, which starts as "root".
        val applier = object : androidx.compose.runtime.AbstractApplier<Any>("root"), Writer {
            override fun insertTopDown(index: Int, instance: Any) { log += "topDown $index $instance under $current" }
            override fun insertBottomUp(index: Int, instance: Any) { log += "bottomUp $index $instance under $current" }
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }
        val slots = SlotWriter(2)
        val rememberManager = RememberManager()
        val anchor = Anchor(0)
        // The arguments are a factory and an anchor, with insert index 3. The operation builds
        // "text" and inserts it top-down at 3.
        ModifierOp.INSERT_NODE_FIXUP.execute(OperationArgContainer(arrayOf({ "text" }, anchor), intArrayOf(3)), applier, slots, rememberManager, null)
        // Inserts the same node bottom-up at index 3, where INSERT_NODE_FIXUP left it.
        ModifierOp.POST_INSERT_NODE_FIXUP.execute(OperationArgContainer(arrayOf(anchor), intArrayOf(3)), applier, slots, rememberManager, null)
        assertEquals(listOf("topDown 3 text under root", "bottomUp 3 text under root"), log)
        assertSame(anchor, ModifierOp.INSERT_NODE_FIXUP.getGroupAnchor(OperationArgContainer(arrayOf(null, anchor), intArrayOf(0))))

        // a stored observer moves from abandoning to remembering; the one it displaces is forgotten
        val old = RememberObserverHolder(null)
        val new = RememberObserverHolder(null)
        // The first update stores old under Anchor(1) and records it as remembering.
        ModifierOp.UPDATE_ANCHORED_VALUE.execute(OperationArgContainer(arrayOf(old, Anchor(1)), intArrayOf(0)), applier, slots, rememberManager, null)
        rememberManager.abandoning += new
        // Because new is in abandoning, storing it moves it to remembering, and the displaced old
        // goes to forgotten.
        ModifierOp.UPDATE_ANCHORED_VALUE.execute(OperationArgContainer(arrayOf(new, Anchor(1)), intArrayOf(0)), applier, slots, rememberManager, null)
        assertEquals(listOf(old, new), rememberManager.remembering)
        assertTrue(rememberManager.abandoning.isEmpty())
        assertEquals(listOf(old), rememberManager.forgotten)
        // an update of the current group releases a displaced scope
        var released = false
        // The int argument 1 points at the current group, so UPDATE_VALUE writes into it.
        slots.currentGroup = 1
        ModifierOp.UPDATE_VALUE.execute(OperationArgContainer(arrayOf(RecomposeScopeImpl { released = true }), intArrayOf(1)), applier, slots, rememberManager, null)
        // Replacing the stored RecomposeScopeImpl with another value releases the scope, which
        // runs its callback.
        ModifierOp.UPDATE_VALUE.execute(OperationArgContainer(arrayOf("value"), intArrayOf(1)), applier, slots, rememberManager, null)
        assertTrue(released)
    }

    @Test
    fun chainedNodeReportsItsRectAndUnlinksFromItsChain() {
        val tracked = InputNode(null)
        show {
            // The outer layout places the inner one at (10, 10) in a box 20 px larger, and the
            // innermost layout reports 30 x 40.
            Box(Modifier
                .layout { m, c -> val p = m.measure(c); layout(p.width + 20, p.height + 20) { p.place(10, 10) } }
                .then(InputElement(tracked))
                .layout { m, c -> m.measure(c); layout(30, 40) {} })
        }
        val registry = RectCallbackRegistry()
        val rects = mutableListOf<RelativeLayoutBounds>()
        val node = TrackedNode(tracked)
        // Registers the rect callback under key 2, collecting every rect it reports.
        val entry = ChainedNode(registry, 2, node) { rects += it }
        entry.fire(0L, 0L, 7L, 8L, null)
        // (0, 0) of the node's layout is (10, 10) in the outer one; the layout is 30 x 40
        assertEquals((10L shl 32) or 10L, rects[0].topLeft)
        // bottomRight is topLeft plus the size: (10 + 30, 10 + 40) = (40, 50).
        assertEquals((40L shl 32) or 50L, rects[0].bottomRight)

        val head = ChainedNode(registry, 1, node) {}
        val second = ChainedNode(registry, 1, node) {}
        // Two entries are chained under key 1, with head first in the map.
        head.next = second
        registry.rectChangedMap.put(1, head)
        registry.rectChangedMap.put(2, entry)
        // Removing the second entry unlinks it from head and leaves head as the map's entry for
        // key 1.
        second.unregister()
        assertSame(head, registry.rectChangedMap.get(1))
        assertNull(head.next)
        // Removing the only entry under a key removes the key from the map.
        entry.unregister()
        assertNull(registry.rectChangedMap.get(2))
        val loose = ChainedNode(registry, 3, node) {}
        // An entry held as globalChangeEntries is cleared from that field when it unregisters.
        registry.globalChangeEntries = loose
        loose.unregister()
        assertNull(registry.globalChangeEntries)
    }
}
