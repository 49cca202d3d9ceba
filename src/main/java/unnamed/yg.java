package unnamed;

/** One of the merged interfaces of SharedSingletons; none of its members is reached through it. */
public interface yg {
}
