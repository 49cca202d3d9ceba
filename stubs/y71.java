package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Replaces Guava's ImmutableList as a base class (its constructor and isPartialView, here l(), are package-private). */
public abstract class y71 extends AbstractList implements RandomAccess {
    public abstract boolean l();
}
