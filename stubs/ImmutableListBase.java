package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Replaces Guava's ImmutableList as a base class (its constructor and isPartialView are package-private). */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {
    public abstract boolean isPartialView();
}
