package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/** Coroutine calls under their short names: Q = launch, C = delay, n0 = withContext. */
public class id1 extends CoroutineUtils {
    public static Job Q(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Object C(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object n0(CoroutineContext context, Object block, Continuation continuation) {
        return withContext(context, block, continuation);
    }
}
