package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged Function0 suppliers; kind 1 supplies the empty callback, which does nothing. */
public final class Supplier implements Function0<Object> {
    public final int kind;

    public Supplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return (Function0<Unit>) () -> Unit.INSTANCE;
        }
        return null;
    }
}
