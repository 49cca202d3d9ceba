package unnamed;

import java.util.Collections;
import java.util.Comparator;

/** Guava Ordering over a comparator; a() = reverse(). */
public class a42 extends Ordering {
    public final Comparator comparator;

    public a42(Comparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        return comparator.compare(left, right);
    }

    public a42 a() {
        return new a42(Collections.reverseOrder(comparator));
    }
}
