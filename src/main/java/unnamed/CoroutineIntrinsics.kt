package unnamed

/** kotlin.coroutines.intrinsics (Intrinsics.kt), for Java and the hand-written state machines: the marker a suspending call returns. */
object CoroutineIntrinsics {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
