package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

/** Replaces kotlinx's ChildHandleNode (internal, final) over the real handle: job() is the parent job. */
public final class ChildHandleNode extends JobNodeBase implements ChildHandle {
    public final ChildHandle handle;
    public final JobSupportBase parent;

    public ChildHandleNode(ChildHandle handle, JobSupportBase parent) {
        this.handle = handle;
        this.parent = parent;
    }

    @Override
    public JobSupportBase job() {
        return parent;
    }

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        ((JobNode) handle).invoke(cause);
    }

    @Override
    public Job getParent() {
        return handle.getParent();
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return handle.childCancelled(cause);
    }

    @Override
    public void dispose() {
        handle.dispose();
    }
}
