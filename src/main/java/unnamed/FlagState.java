/*
 * An AtomicInteger, started at the given value, adding no members.
 */
package unnamed;

public final class FlagState extends java.util.concurrent.atomic.AtomicInteger {
    public FlagState(int value) {
        super(value);
    }
}
