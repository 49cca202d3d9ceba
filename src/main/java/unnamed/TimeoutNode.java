package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The state of an okio Timeout: the timeout in ns and whether there is a deadline (exclusive). Not
 * okio.Timeout itself, whose void cancel() clashes with TimedNode's cancel().
 */
public class TimeoutNode {
    public long timeout;
    public boolean exclusive;
    private long deadline;

    public TimeoutNode timeout(long timeout, TimeUnit unit) {
        this.timeout = unit.toNanos(timeout);
        return this;
    }

    public TimeoutNode deadlineNanoTime(long deadlineNanoTime) {
        this.deadline = deadlineNanoTime;
        this.exclusive = true;
        return this;
    }

    public long deadlineNanoTime() {
        if (!exclusive) {
            throw new IllegalStateException("No deadline");
        }
        return deadline;
    }
}
