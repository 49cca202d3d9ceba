package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin Function2; render is another name for invoke. */
public interface ContinuationInvoker extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return render(first, second);
    }

    default Object render(Object first, Object second) {
        return invoke(first, second);
    }
}
