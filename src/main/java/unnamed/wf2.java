package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

/** Library helpers under short names: T is until, n is drawBehind, x is the context's frame clock. */
public final class wf2 {
    private wf2() {
    }

    public static ja1 T(int from, int until) {
        return new ja1(from, until - 1, 1);
    }

    /** The frame clock of a coroutine context (getMonotonicFrameClock). */
    public static FrameClock x(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    public static ku1 n(Modifier modifier, Function1 onDraw) {
        return ku1.of(DrawModifierKt.drawBehind(modifier, onDraw));
    }
}
