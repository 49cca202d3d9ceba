package unnamed;

/** kotlin Function2 under its short name: j = invoke. */
public interface mw0 extends ContinuationInvoker {
    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }

    default Object j(Object first, Object second) {
        return invoke(first, second);
    }
}
