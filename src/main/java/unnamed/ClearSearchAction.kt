/*
 * A suspend block with two uses, chosen by constructor. The primary constructor loads related
 * titles for term into target; the secondary one runs a tap detector over a pointer input scope.
 * run tells them apart by whether gestures is set, and the secondary constructor fills the primary
 * fields with an empty loader, an empty term and fresh state.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** Kind 13: loads the related titles of [term] into [target]. */
class ClearSearchAction(
    private val loader: RelatedLoader,
    private val term: String,
    private val target: MutableState<List<Any?>>,
    private val completion: Any?,
    private val kind: Int,
) : SuspendBlock() {
    private var gestures: PointerInputScope? = null
    private var onTap: ((Offset) -> Unit)? = null

    /** The tap detector's loop over [gestures]: each down then up inside the bounds is a tap at the up's position. */
    constructor(gestures: PointerInputScope, onPress: PressCallback, onTap: ((Offset) -> Unit)?, completion: Any?) :
        this(RelatedLoader { emptyList() }, "", mutableStateOf(emptyList()), completion, 0) {
        this.gestures = gestures
        this.onTap = onTap
    }

    override suspend fun run(scope: CoroutineScope) {
        val gestures = gestures
        if (gestures != null) {
            // awaitEachGesture repeats this block for each new gesture until the scope is
            // cancelled.
            gestures.awaitEachGesture {
                awaitFirstDown().consume()
                // A null result means the pointer was cancelled or the up fell outside the bounds,
                // so no tap fires.
                val up = waitForUpOrCancellation(PointerEventPass.Main)
                if (up != null) {
                    up.consume()
                    onTap?.invoke(up.position)
                }
            }
        } else target.value = SearchLoaders.loadRelated(loader, term)
    }
}
