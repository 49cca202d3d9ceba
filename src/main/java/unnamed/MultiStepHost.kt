package unnamed

/** Holds the action run before a step starts. */
interface MultiStepHost {
    val startAction: (() -> Unit)?
}
