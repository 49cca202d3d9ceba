/*
 * Sends synthetic MotionEvents to a Compose pointerInput block in a Robolectric activity and
 * checks what DragTimeoutAwaiter reports. The Box built by host loops forever and opens a new
 * awaitPointerEventScope for each gesture. touch idles the main looper after every event, so
 * Compose handles each event before the next one arrives.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GesturePiecesTest {
    /**
     * idleFor moves the paused main looper forward by ms and runs the tasks that come due; with
     * the default 0 it runs only the tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Shows a full-screen box running [gesture] for every gesture; returns the view to touch. */
    private fun host(gesture: suspend (AwaitPointerEventScope) -> Unit): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.fillMaxSize().pointerInput(Unit) { while (true) awaitPointerEventScope(gesture) })
        }
        idle()
        // The composed content is the only child of the content frame, and touches go there.
        return (activity.findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0)
    }

    private fun View.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        idle()
    }

    @Test
    fun dragTimeoutAwaiterReportsATapAndADrag() {
        val results = mutableListOf<DragResult>()
        val holder = OffsetHolder()
        val view = host { scope ->
            AwaitPointerEventScopeRef(scope).awaitPointerEvent(PointerEventPass.Main)
            // The clock never moves between events, so the 300 timeout never passes: down then up
            // at the same point gives Up, and down then a 70 px move gives Drag.
            results += DragTimeoutAwaiter(300, holder).await(scope)
        }
        view.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        view.touch(MotionEvent.ACTION_UP, 50f, 50f)
        view.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        view.touch(MotionEvent.ACTION_MOVE, 120f, 50f)
        view.touch(MotionEvent.ACTION_UP, 120f, 50f)
        assertEquals(listOf(DragResult.Up, DragResult.Drag), results)
        // packedOffset holds x as float bits in its upper 32 bits, here 120 from the last move.
        assertEquals(120f, Float.fromBits((holder.packedOffset ushr 32).toInt()), 0f)
    }
}
