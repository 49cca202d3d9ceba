package unnamed

/** Runs one step on its input. */
fun interface StepRunner {
    suspend fun runStep(input: StepInput)
}
