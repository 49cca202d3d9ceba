package unnamed

import android.view.Choreographer

/** On cancellation, takes [callback] back: kind 5 from the FrameBridge [owner], 6 from the FrameAwaiter's choreographer. */
class CancelCallbackLambda(private val owner: Any, private val kind: Int, private val callback: Choreographer.FrameCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 5) (owner as FrameBridge).removeFrameCallback(callback)
        else ((owner as FrameAwaiter).source as Choreographer).removeFrameCallback(callback)
    }
}
