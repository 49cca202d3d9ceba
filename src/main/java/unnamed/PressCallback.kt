package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** Kind 3: the press callback that does nothing (a tap detector's default). */
class PressCallback(private val kind: Int, private val completion: Any?) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, position: Offset) {}
}
