package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * kotlinx's JobSupport (internal API): O is initParentJob, G the parent handle (a ChildHandleNode when the parent
 * is a pc1), D handlesException, E onCancelComplete.
 */
public class pc1 extends JobSupport {
    public pc1(boolean active) {
        super(active);
    }

    public final void O(Job parent) {
        initParentJob(parent);
    }

    public final uw G() {
        ChildHandle handle = getParentHandle$kotlinx_coroutines_core();
        if (handle instanceof JobNode && ((JobNode) handle).job instanceof pc1) {
            return new ChildHandleNode(handle, (pc1) ((JobNode) handle).job);
        }
        return null;
    }

    public boolean D() {
        return true;
    }

    public boolean E() {
        return false;
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return D();
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return E();
    }
}
