@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** kotlin.Result.Failure under its short name (see ResultFailure). */
internal typealias ol2 = kotlin.Result.Failure
