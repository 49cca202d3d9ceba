/*
 * Holds the operands for one of four suspend steps and runs the step that variant selects: 0 waits
 * for a job and then emits a drag start/stop pair, 1 classifies text around a selection, 2
 * animates a scroll delta, and any other value runs the host's start action and then a StepRunner
 * step. Each variant expects particular types in target, argument and input, and run casts them
 * without checks, so a construction that mixes them fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.Job
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Runs one of several suspend steps selected by [variant]. */
class MultiStepTask private constructor(
    val variant: Int,
    var receiver: Any?,
    val packedValue: Long,
    val target: Any?,
    val argument: Any?,
) {
    /**
     * Only this constructor sets receiver, which the else branch needs for its start action.
     */
    constructor(host: MultiStepHost, packedValue: Long, runner: StepRunner, input: StepInput) :
        this(3, host, packedValue, runner, input)

    /**
     * input is read only by variant 1, as a TextClassifier, and by variant 2, as a ScrollScope.
     */
    suspend fun run(input: Any?) {
        when (variant) {
            0 -> {
                val interactionSource = argument as MutableInteractionSource
                val job = target as Job
                job.join()
                val start = DragInteraction.Start()
                val stop = DragInteraction.Stop(start)
                // The start is emitted before the stop event that wraps it, and only after
                // join returns.
                interactionSource.emit(start)
                interactionSource.emit(stop)
            }
            1 -> {
                val classifier = input as TextClassifier
                val behaviors = target as PlatformSelectionBehaviors
                PlatformSelectionBehaviors.classifyText(behaviors, argument as CharSequence, packedValue, classifier)
            }
            2 -> {
                val scrollLogic = target as ScrollLogic
                val scope = input as ScrollScope
                val delta = scrollLogic.toFloat(packedValue)
                val step = AnimationStep(argument as ProgressState, scrollLogic, scope, 5)
                MathUtils.animate(delta, null, block = step)
            }
            else -> {
                (receiver as MultiStepHost).startAction?.invoke()
                val runner = target as StepRunner
                runner.runStep(argument as StepInput)
            }
        }
    }

    constructor(selection: Long, behaviors: PlatformSelectionBehaviors, text: CharSequence) :
        this(1, null, selection, behaviors, text)

    constructor(target: Any?, packedValue: Long, argument: Any?, variant: Int) :
        this(variant, null, packedValue, target, argument)
}
