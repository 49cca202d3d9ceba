package unnamed;

/** Guava's Ordering; the constructor's int is unused. getOrdering() is reverse(). */
public abstract class Ordering extends com.google.common.collect.Ordering {
    protected Ordering(int unused) {
    }

    public Ordering getOrdering() {
        return new ReverseOrdering(this);
    }

    @Override
    public com.google.common.collect.Ordering reverse() {
        return getOrdering();
    }
}
