package unnamed;

/**
 * kind 0 expects a ComposerWrapper target, any other kind a Tracker; a mismatched target throws
 * ClassCastException.
 */
public final class Counter2 {
    public final int kind;
    public final Object target;

    public Counter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (kind) {
            case 0: ((ComposerWrapper) target).count--; break;
            default: ((Tracker) target).count--; break;
        }
    }

    public final void increment() {
        switch (kind) {
            case 0: ((ComposerWrapper) target).count++; break;
            default: ((Tracker) target).count++; break;
        }
    }
}
