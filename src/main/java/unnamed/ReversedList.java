/*
 * Presents the source list in reverse order by translating each index at read time, so its size
 * and contents always follow the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends BaseList {
    public final List source;

    public ReversedList(List source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        // Index i reads source position lastIndex − i; with four elements, get(0) reads
        // source.get(3). Any other index throws, and the message states the valid range.
        if (index >= 0 && index <= CommonDefs.lastIndex(this)) {
            return this.source.get(CommonDefs.lastIndex(this) - index);
        }
        StringBuilder message = InlineHelpers.indexBuilder(index, "Element index ", " must be in range [");
        message.append(new IndexRange(0, CommonDefs.lastIndex(this), 1));
        message.append("].");
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final Iterator iterator() {
        // Both no-argument iterators start at position 0 of the reversed order, which is the
        // source's last element.
        return new ReversedIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedIterator(this, 0);
    }

    @Override
    public final int getSize() {
        return this.source.size();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedIterator(this, index);
    }
}
