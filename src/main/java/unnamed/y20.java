package unnamed;

/** The layout node factory (NodeFactory) under its short name. */
public interface y20 extends NodeConstructor {
}
