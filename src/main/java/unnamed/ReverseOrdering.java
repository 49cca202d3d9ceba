/*
 * Guava Ordering that inverts a wrapped ordering by calling it with its arguments swapped.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class ReverseOrdering extends Ordering implements Serializable {
    public final Ordering ordering;

    public ReverseOrdering(Ordering ordering) {
        this.ordering = ordering;
    }

    @Override
    public final Ordering reverse() {
        // Reversing again unwraps to the original ordering instead of nesting another wrapper.
        return this.ordering;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.ordering.compare(right, left);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReverseOrdering) {
            return this.ordering.equals(((ReverseOrdering) other).ordering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negated so a reversal hashes differently from the ordering it wraps, while equal
        // reversals still match.
        return -this.ordering.hashCode();
    }

    @Override
    public final String toString() {
        return this.ordering + ".reverse()";
    }
}
