package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

/** Replaces kotlinx's ChildHandleNode (internal, final) over the real handle: q() is the parent job. */
public final class ChildHandleNode extends lc1 implements uw {
    public final ChildHandle handle;
    public final pc1 parent;

    public ChildHandleNode(ChildHandle handle, pc1 parent) {
        this.handle = handle;
        this.parent = parent;
    }

    @Override
    public pc1 q() {
        return parent;
    }

    @Override
    public boolean r() {
        return true;
    }

    @Override
    public void s(Throwable cause) {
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
