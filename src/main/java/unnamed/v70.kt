package unnamed

/** kotlin.coroutines.intrinsics under its short name: the marker a suspending call returns. */
object v70 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
