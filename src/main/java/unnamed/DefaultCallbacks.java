/*
 * Creates two static Lazy holders once at class initialization, one from new Supplier(1) and one
 * from Defaults.INSTANCE.
 */
package unnamed;

public abstract class DefaultCallbacks {
    public static final Lazy emptyCallback;
    public static final Lazy defaultCallback;

    static {
        emptyCallback = new Lazy(
                new Supplier(1)
        );
        defaultCallback = new Lazy(Defaults.INSTANCE);
    }
}
