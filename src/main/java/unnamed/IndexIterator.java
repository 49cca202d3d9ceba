/*
 * Yields first, first+step, first+2*step and so on, stopping after it returns a value exactly
 * equal to last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of an IndexRange; hasNext and hasMore are fields the code reads. */
public class IndexIterator implements Iterator<Integer> {
    public final int last;
    public final int step;
    public int next;
    public boolean hasNext;
    public boolean hasMore;

    public IndexIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // An empty range starts exhausted: first 5, last 3, step 1 yields nothing.
        update(step > 0 ? first <= last : first >= last);
    }

    /**
     * Both flags are always set together.
     */
    protected void update(boolean more) {
        hasNext = more;
        hasMore = more;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Only exact equality ends iteration, so last must lie a whole number of steps from first;
        // 1..7 step 3 yields 1, 4, 7.
        if (value == last) {
            update(false);
        } else {
            next += step;
        }
        return value;
    }
}
