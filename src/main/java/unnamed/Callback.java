package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin Function0; call is another name for invoke. */
public interface Callback extends Function0<Object> {
    default Object call() {
        return invoke();
    }
}
