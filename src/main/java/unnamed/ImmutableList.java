package unnamed;

import java.util.AbstractList;

/** Guava ImmutableList (its constructor is not public), holding the real list it reads through. */
public final class ImmutableList extends AbstractList {
    public final com.google.common.collect.ImmutableList list;

    public ImmutableList(com.google.common.collect.ImmutableList list) {
        this.list = list;
    }

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
