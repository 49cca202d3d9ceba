/*
 * An IndexRange whose iterator is an IndexSpanIterator, which steps just as IndexIterator does.
 */
package unnamed;

import java.util.Iterator;

/** An IndexRange iterated with IndexSpanIterator. */
public class IndexSpan extends IndexRange {
    public IndexSpan(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexSpanIterator(first, last, step);
    }
}
