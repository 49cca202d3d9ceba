package unnamed;

/** Replaces Guava's internal RegularImmutableList: a fixed list over an array; EMPTY has no elements. */
public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    public final Object[] elements;

    public ArrayFrozenList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
