package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Replaces protobuf's UnmodifiableLazyStringList for wj1: a read-only view. */
public final class vp3 extends AbstractList implements wj1, RandomAccess {
    public final wj1 list;

    public vp3(wj1 list) {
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
    public List k() {
        return list.k();
    }

    @Override
    public void c(pr bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public wj1 g() {
        return this;
    }

    @Override
    public Object j(int index) {
        return list.j(index);
    }
}
