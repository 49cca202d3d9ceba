package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin Function1; test is the name some callers and implementers use for invoke. */
public interface FrameScope extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return test(value);
    }

    default Object test(Object value) {
        return invoke(value);
    }
}
