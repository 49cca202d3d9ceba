package unnamed

/** kotlin's KotlinNothingValueException (internal): a call typed Nothing returned. kind is unused. */
class UnreachableException(@Suppress("UNUSED_PARAMETER") kind: Int) : RuntimeException()
