package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Supplies the default callback: it accepts any value and does nothing with it. */
public final class Defaults implements Function0<Function1<Object, Unit>> {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    @Override
    public Function1<Object, Unit> invoke() {
        return value -> Unit.INSTANCE;
    }
}
