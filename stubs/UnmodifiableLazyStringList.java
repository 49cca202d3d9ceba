package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Replaces protobuf's UnmodifiableLazyStringList: a read-only view of a LazyStringList. */
public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringList, RandomAccess {
    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List getUnderlyingElements() {
        return list.getUnderlyingElements();
    }

    @Override
    public void add(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }
}
