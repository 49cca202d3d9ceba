package unnamed;

import kotlinx.coroutines.JobNode;

/** kotlinx's JobNode (internal API): job() is the job it is installed on; onCancelling as later kotlinx declares it. */
public abstract class JobNodeBase extends JobNode {
    public JobSupportBase job() {
        return (JobSupportBase) getJob();
    }

    public abstract boolean getOnCancelling();
}
