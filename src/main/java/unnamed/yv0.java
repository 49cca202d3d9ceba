package unnamed;

/** kotlin Function1 under its short name: a = invoke. */
public interface yv0 extends FrameScope {
    @Override
    default Object invoke(Object value) {
        return a(value);
    }

    default Object a(Object value) {
        return invoke(value);
    }
}
