package unnamed

import android.os.Handler
import android.os.SystemClock
import kotlinx.coroutines.DisposableHandle

/** Frames from a thread's handler: each scheduled request runs at the next frame boundary of [frameNanos]. */
class ThreadState(private val handler: Handler, private val frameNanos: Long = 16_666_667L) {
    fun post(request: Request): DisposableHandle {
        val now = SystemClock.uptimeMillis() * 1_000_000L
        val frame = (now / frameNanos + 1) * frameNanos
        val task = Runnable { request.run(frame) }
        handler.postDelayed(task, (frame - now) / 1_000_000L)
        return DisposableHandle { handler.removeCallbacks(task) }
    }
}
