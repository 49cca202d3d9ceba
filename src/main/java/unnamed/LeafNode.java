package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public class LeafNode extends JobSupportBase {
    public final boolean handlesException;

    /**
     * handlesException becomes true when an ancestor reached through ChildHandleNode handles reports
     * getHandlesException() as true. It becomes false when the chain ends or a handle is not a ChildHandleNode.
     */
    public LeafNode(Job parent) {
        super(true);
        boolean result = true;
        initParentJob(parent);
        ChildHandle parentHandle = getParentHandle();
        JobNodeBase parentNode;
        if (parentHandle instanceof ChildHandleNode) {
            parentNode = (ChildHandleNode) parentHandle;
        } else {
            parentNode = null;
        }
        if (parentNode != null) {
            JobSupportBase ancestor = parentNode.job();
            // Walks up the chain until an ancestor reports true from getHandlesException()
            while (true) {
                // The walk stops at the first match.
                if (ancestor.getHandlesException()) {
                    handlesException = result;
                    return;
                }
                ChildHandle ancestorHandle = ancestor.getParentHandle();
                JobNodeBase ancestorNode;
                if (ancestorHandle instanceof ChildHandleNode) {
                    ancestorNode = (ChildHandleNode) ancestorHandle;
                } else {
                    ancestorNode = null;
                }
                if (ancestorNode == null) {
                    break;
                }
                ancestor = ancestorNode.job();
            }
        }
        result = false;
        handlesException = result;
    }

    @Override
    public final boolean getHandlesException() {
        return this.handlesException;
    }

    @Override
    public final boolean getOnCancelComplete() {
        return true;
    }
}
