@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** kotlin.Result (boxed) under its short name: pl2(raw) boxes, k is the raw value, pl2.a(raw) = exceptionOrNull. */
internal typealias pl2 = Result<Any?>

internal val Result<Any?>.k: Any? get() = value

internal fun Result.Companion.a(raw: Any?): Throwable? = (raw as? Result.Failure)?.exception
