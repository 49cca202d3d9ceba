@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * kotlin SuspendLambda (compiler-internal) under its short names: s(completion, value) = create,
 * u(raw result) = invokeSuspend, l = the context (its completion's).
 */
abstract class m43(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    @JvmField
    val l: CoroutineContext? = completion?.context

    abstract fun s(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun u(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        s(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = u(result.value)
}
