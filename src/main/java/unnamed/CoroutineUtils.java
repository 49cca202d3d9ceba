package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/** kotlinx/kotlin coroutine calls in the compiled form the code uses. */
public class CoroutineUtils {
    /**
     * scope.launch(context) { block }. mask is the compiled default mask: bit 1 set means the context
     * was left out, bit 2 clear means the start was given, which the code always passes as UNDISPATCHED.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext ctx = context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, ctx, start, (Function2) block);
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Media3 Assertions.checkState, as MediaSourceBase calls it. */
    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** ui-text's line lookup for an offset, on the upstream side of a line break when asked. */
    public static int lineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        return androidx.compose.ui.text.android.LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }

    /** Compose KeyEvent.type of a platform key event: 2 = KeyDown, 1 = KeyUp, 0 = Unknown (as Compose maps the action). */
    public static int getKeyEventType(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** foundation awaitEachGesture: runs [handler] on the pointer events of each gesture of [target]. */
    public static Object handleInput(androidx.compose.ui.input.pointer.PointerInputScope target, Object handler, Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(target, (Function2) handler, continuation);
    }
}
