package unnamed

/** The input a StepRunner takes. */
interface StepInput
