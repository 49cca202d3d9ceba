package unnamed;

import kotlinx.coroutines.JobNode;

/** kotlinx's JobNode (internal API): q() is the job it is installed on, r() onCancelling, s(cause) invoke. */
public abstract class lc1 extends JobNode {
    public pc1 q() {
        return (pc1) getJob();
    }

    public abstract boolean r();

    public abstract void s(Throwable cause);

    @Override
    public void invoke(Throwable cause) {
        s(cause);
    }
}
