package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The state of an okio Timeout: the timeout in ns and the deadline, if there is one. Not okio.Timeout
 * itself, whose void cancel() clashes with the cancel() of okio's AsyncTimeout that TimedNode mirrors.
 */
public class TimeoutNode {
    public long timeoutNanos;
    public boolean hasDeadline;
    private long deadlineNanoTime;

    public TimeoutNode timeout(long timeout, TimeUnit unit) {
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public TimeoutNode deadlineNanoTime(long deadlineNanoTime) {
        this.deadlineNanoTime = deadlineNanoTime;
        this.hasDeadline = true;
        return this;
    }

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }
}
