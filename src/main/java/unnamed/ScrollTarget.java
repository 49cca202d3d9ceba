package unnamed;

/** A pending scroll target of a ListState. */
public final class ScrollTarget {
}
