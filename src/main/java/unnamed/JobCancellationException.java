package unnamed;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so the job is dropped when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String message, Job job) {
        super(message);
        this.job = job;
    }
}
