package unnamed;

/** The layout node factory (NodeFactory) under the keyboard's name. */
public interface NodeConstructor extends NodeFactory {
}
