package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so the job is dropped when the exception is serialized.
     */
    public final transient JobHandle job;

    public JobCancellationException(String message, CoroutineJob job) {
        super(message);
        this.job = job;
    }
}
