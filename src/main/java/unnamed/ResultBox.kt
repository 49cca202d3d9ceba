@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** kotlin.Result boxing a raw value (a value or a ResultFailure), as runCatching returns it. */
internal typealias ResultBox = Result<Any?>
