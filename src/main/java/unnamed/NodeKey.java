/*
 * a node key wrapping a Function0. Two keys are equal only when they hold the same function
 * instance. create builds a NodeImpl from it, and update puts the function into an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class NodeKey extends BaseNodeKey {
    public final Function0 key;

    public NodeKey(Function0 value) {
        this.key = value;
    }

    @Override
    public final Node create() {
        return new NodeImpl(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NodeKey)) return false;
        NodeKey other = (NodeKey) obj;
        return key == other.key;
    }

    @Override
    public final void update(Node node) {
        ((NodeImpl) node).callback = key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
