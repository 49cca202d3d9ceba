/*
 * One FlowCollector class serves several collectors, picked by kind, with four untyped slots that
 * each branch of emit casts back to its own state. Kind 0 restarts a transform job per value, kind
 * 1 starts or stops a text input session from a Boolean, and kind 2 folds press, focus and hover
 * interactions into counters and node flags. Any other kind treats the value as an IntArray of key
 * versions for onUpdate. A constructor call must fill the slots in the order its kind's branch
 * casts them.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

class ScopedFlowJob(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : FlowCollector<Any> {

    /**
     * Fills the slots for the onUpdate branch: lastKeys first, changedKeys second,
     * changedKeyIndexes third, flow fourth, with kind 3.
     */
    constructor(
        lastKeys: ObjectRef<Any?>,
        flow: FlowCollector<Any>,
        changedKeys: Array<String>,
        changedKeyIndexes: IntArray,
    ) : this(lastKeys, changedKeys, changedKeyIndexes, flow, 3)

    /**
     * Emits through [fourth] the keys of [second] whose version changed since the last call;
     * the first call emits all of them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onUpdate(computedKeys: IntArray) {
        val changedKeys = second as Array<String>
        val flow = fourth as FlowCollector<Any>
        val lastKeys = first as ObjectRef<Any?>
        if (lastKeys.element === null) {
            // first run, fire everything
            flow.emit(changedKeys.toSet())
        } else {
            val changedKeyIndexes = third as IntArray
            val newlyComputedKeys = changedKeys.filterIndexed { index, _ ->
                // compare the version stored at the key's index with the new one
                val previousKeys = checkNotNull(lastKeys.element) as IntArray
                // For keys [a, b] at indexes [0, 2], previous versions [1, 5, 7] and new [1, 5,
                // 8]: a compares 1 with 1 and is dropped, b compares 7 with 8 and is kept, so {b}
                // is emitted.
                previousKeys[changedKeyIndexes[index]] != computedKeys[changedKeyIndexes[index]]
            }

            // Nothing is emitted when no version changed.
            if (newlyComputedKeys.isNotEmpty()) {
                flow.emit(newlyComputedKeys.toSet())
            }
        }
        // Stored after emitting, so the next call compares against these versions; the array is
        // kept by reference.
        lastKeys.element = computedKeys
    }

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // first holds the running job from one emission to the next.
                val jobRef = first as ObjectRef<Any?>
                val previousJob = jobRef.element as Job?
                if (previousJob != null) {
                    previousJob.cancel(FlowChildCancelledException("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                // Launched only after the previous job was cancelled and joined, so the old
                // transform has finished before this value's one starts in the TaskScope from
                // second.
                jobRef.element = CoroutineLauncher.launch(
                    second as TaskScope,
                    null,
                    TransformBlock(third as TransformFlow, fourth as FlowCollector<Any>, value, null),
                    1
                )
            }
            1 -> {
                val enabled = value as Boolean
                val editState = third as EditState
                val handle = first as SessionHandle
                // A session starts only when the value is true and the handle is ready; every
                // other case stops it, including true with a handle that is not ready.
                if (enabled && handle.isReady()) {
                    SessionController.start(
                        second as TextInputService,
                        handle,
                        editState.currentValue(),
                        fourth as ImeOptions,
                        editState.options
                    )
                } else {
                    SessionController.stop(handle)
                }
            }
            2 -> {
                val interaction = value as Interaction
                val hoverCount = third as IntRef
                val focusCount = second as IntRef
                val pressCount = first as IntRef
                // Each start interaction raises its counter and each end lowers it; a press ends
                // with either Release or Cancel, and other interaction types change nothing.
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                } else if (interaction is FocusInteraction.Focus) {
                    focusCount.element++
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusCount.element--
                } else if (interaction is HoverEntered) {
                    hoverCount.element++
                } else if (interaction is HoverInteraction.Exit) {
                    hoverCount.element--
                }
                // A flag is on while its counter is positive, e.g. Press, Press, Release leaves 1,
                // so pressed stays true.
                val pressed = pressCount.element > 0
                val focused = focusCount.element > 0
                val hovered = hoverCount.element > 0
                val node = fourth as InteractionStateNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                // A redraw is requested only when at least one flag actually flipped.
                if (changed) {
                    SharedUtils.invalidateDraw(node)
                }
            }
            else -> onUpdate(value as IntArray)
        }
    }
}
