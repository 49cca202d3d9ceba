package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin Function3 under its short name: i = invoke. */
public interface nw0 extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return i(first, second, third);
    }

    default Object i(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
