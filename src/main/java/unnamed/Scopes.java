/*
 * Lets Java call coroutineScope with the caller's continuation. It returns the block's result or
 * the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx coroutineScope { block } in its compiled (continuation-passing) form. */
public final class Scopes {
    private Scopes() {
    }

    public static Object runScoped(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }
}
