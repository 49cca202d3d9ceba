package unnamed;

/** A modifier node whose layout rect is tracked (DelegatableNode, read as its node). */
public final class TrackedNode {
    public final androidx.compose.ui.node.DelegatableNode node;

    public TrackedNode(androidx.compose.ui.node.DelegatableNode node) {
        this.node = node;
    }
}
