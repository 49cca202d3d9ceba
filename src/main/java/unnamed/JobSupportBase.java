package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * kotlinx's JobSupport with its internal members under their own names: the parent handle (a ChildHandleNode when
 * the parent is a JobSupportBase), handlesException, onCancelComplete.
 */
public class JobSupportBase extends JobSupport {
    public JobSupportBase(boolean active) {
        super(active);
    }

    public final ChildHandle getParentHandle() {
        ChildHandle handle = getParentHandle$kotlinx_coroutines_core();
        if (handle instanceof JobNode && ((JobNode) handle).job instanceof JobSupportBase) {
            return new ChildHandleNode(handle, (JobSupportBase) ((JobNode) handle).job);
        }
        return null;
    }

    public boolean getHandlesException() {
        return true;
    }

    public boolean getOnCancelComplete() {
        return false;
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return getHandlesException();
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return getOnCancelComplete();
    }
}
