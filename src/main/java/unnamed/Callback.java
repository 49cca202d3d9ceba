package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kotlin Function0; call is another name for invoke. Some callers (SuspendTask) invoke it with one
 * argument, as a Function1: implement invoke(Object) for those.
 */
public interface Callback extends Function0<Object>, Function1<Object, Object> {
    @Override
    default Object invoke(Object argument) {
        return invoke();
    }

    default Object call() {
        return invoke();
    }
}
