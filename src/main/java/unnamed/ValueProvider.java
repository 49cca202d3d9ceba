package unnamed;

/** kotlin Function0; get is another name for invoke. */
public interface ValueProvider extends Callback {
    default Object get() {
        return invoke();
    }
}
