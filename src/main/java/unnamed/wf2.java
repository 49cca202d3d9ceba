package unnamed;

import kotlin.jvm.functions.Function0;

/** Library helpers under short names: T is until, x is the context's frame clock. */
public final class wf2 {
    private wf2() {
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

    public static IndexRange T(int from, int until) {
        return new IndexRange(from, until - 1, 1);
    }

    /** The frame clock of a coroutine context (getMonotonicFrameClock). */
    public static FrameClock x(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
