package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** The coroutine calls of CoroutineUtils (launch, withContext) under another name, plus delay. */
public class Coroutines extends CoroutineUtils {
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
