package unnamed;

import kotlinx.coroutines.Job;

public class LeafNode extends pc1 {
    public final boolean handlesException;

    /**
     * handlesException becomes true when an ancestor reached through ChildHandleNode handles reports D() as true. It
     * becomes false when the chain ends or a handle is not a ChildHandleNode.
     */
    public LeafNode(Job parent) {
        super(true);
        boolean result = true;
        O(parent);
        uw parentHandle = G();
        lc1 parentNode;
        if (parentHandle instanceof ChildHandleNode) {
            parentNode = (ChildHandleNode) parentHandle;
        } else {
            parentNode = null;
        }
        if (parentNode != null) {
            pc1 ancestor = parentNode.q();
            // Walks up the chain until an ancestor reports true from D()
            while (true) {
                // The walk stops at the first match.
                if (ancestor.D()) {
                    handlesException = result;
                    return;
                }
                uw ancestorHandle = ancestor.G();
                lc1 ancestorNode;
                if (ancestorHandle instanceof ChildHandleNode) {
                    ancestorNode = (ChildHandleNode) ancestorHandle;
                } else {
                    ancestorNode = null;
                }
                if (ancestorNode == null) {
                    break;
                }
                ancestor = ancestorNode.q();
            }
        }
        result = false;
        handlesException = result;
    }

    @Override
    public final boolean D() {
        return this.handlesException;
    }

    @Override
    public final boolean E() {
        return true;
    }
}
