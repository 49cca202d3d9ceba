@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** kotlin.Result's compiled statics, for Java: box (Result.box-impl) and exceptionOrNull of a raw value. */
object Result2 {
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Result.Failure)?.exception
}
