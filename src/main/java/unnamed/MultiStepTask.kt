package unnamed

import android.view.textclassifier.TextClassifier

/** Runs one of several suspend steps selected by [variant]. */
class MultiStepTask private constructor(
    val variant: Int,
    var receiver: Any?,
    val duration: Long,
    val target: Any?,
    val argument: Any?,
) {
    constructor(host: MultiStepHost, duration: Long, runner: StepRunner, input: StepInput) :
        this(3, host, duration, runner, input)

    /**
     * input is read only by variants 1 and 2.
     */
    suspend fun run(input: Any?) {
        when (variant) {
            0 -> {
                val gw = argument as SuspendEmitter
                val hc = target as DetailsSource
                hc.awaitReady()
                val id1 = VideoItem()
                val jd = StopRequestEvent(id1)
                // The item is emitted before the stop event that wraps it, and only after
                // awaitReady returns.
                gw.emit(id1)
                gw.emit(jd)
            }
            1 -> {
                val prefix = input as TextClassifier
                val c = target as NumberConverter
                NumberConverter.classify(c, argument as CharSequence, duration, prefix)
            }
            2 -> {
                val hr = target as ScrollLogic
                val r = input as ScrollReceiver
                val g = hr.toFloat(duration)
                val step = AnimationStep(argument as ProgressState, hr, r, 5)
                MathUtils.animate(g, null, block = step)
            }
            else -> {
                (receiver as MultiStepHost).startAction?.invoke()
                val m = target as StepRunner
                m.runStep(argument as StepInput)
            }
        }
    }

    constructor(duration: Long, converter: NumberConverter, text: CharSequence) :
        this(1, null, duration, converter, text)

    /**
     * The caller supplies variant here, and it must match the types of target and argument, or the
     * casts in run throw.
     */
    constructor(target: Any?, duration: Long, argument: Any?, variant: Int) :
        this(variant, null, duration, target, argument)
}
