@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * kotlin.Result.Failure, the raw failed value of a Result (internal in the stdlib: a Kotlin file that
 * builds one suppresses INVISIBLE_REFERENCE; Java names it kotlin.Result.Failure).
 */
internal typealias ResultFailure = kotlin.Result.Failure
