package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Library helpers under short names: T is until, n is drawBehind, x is the context's frame clock. */
public final class wf2 {
    private wf2() {
    }

    /** Modifier.clip(shape). */
    public static Modifier h(Modifier modifier, ym2 shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** Modifier.onPreviewKeyEvent: the handler gets the platform KeyEvent and answers whether it used it. */
    public static Modifier H(Modifier modifier, Function1 handler) {
        return Modifiers.onPreviewKey(modifier, new Function1() {
            @Override
            public Object invoke(Object event) {
                return handler.invoke(event);
            }
        });
    }

    /** coerceIn. */
    public static float k(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** BackHandler(enabled, onBack). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean enabled, Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack, composer, changed, 0);
    }

    public static ja1 T(int from, int until) {
        return new ja1(from, until - 1, 1);
    }

    /** The frame clock of a coroutine context (getMonotonicFrameClock). */
    public static FrameClock x(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    public static Modifier n(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
