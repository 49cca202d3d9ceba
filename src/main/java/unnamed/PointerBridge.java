package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Calls the restricted suspend members of AwaitPointerEventScope from helpers that hold the scope as
 * a value (Kotlin allows them only with the scope as receiver); the calls run in the gesture's own
 * coroutine, so they suspend and resume as the receiver forms do.
 */
public final class PointerBridge {
    private PointerBridge() {
    }

    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<? super PointerEvent> continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }

    public static <T> Object withTimeoutOrNull(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation<? super T> continuation) {
        return scope.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
