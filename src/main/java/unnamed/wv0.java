package unnamed;

/** kotlin Function0 under its short name: b = invoke. */
public interface wv0 extends Callback {
    @Override
    default Object invoke() {
        return b();
    }

    default Object b() {
        return invoke();
    }
}
