package unnamed;

import java.util.AbstractList;

/** Replaces Guava ImmutableList's internals the code reads: EMPTY_ITERATOR (ImmutableList.EMPTY_ITR). */
public abstract class FrozenList extends AbstractList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();
}
