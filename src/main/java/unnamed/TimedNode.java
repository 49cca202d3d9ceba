package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * state is 0 when idle and 1 while queued by enter(); exit() treats 2 as timed out. Every queue
 * and state change happens under lock.
 */
public class TimedNode extends TimeoutNode {
    public static final long IDLE_TIMEOUT_MILLIS = 60000;
    /**
     * 60000 ms is 60,000,000,000 ns.
     */
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static TimedNode head = null;
    public int state;
    public TimedNode next;
    public long timeoutAt;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();

    public void timedOut() {
    }

    public final void enter() {
        // A node with no timeout that has no deadline is never queued, and its state stays 0.
        if (timeoutNanos != 0 || hasDeadline) {
            lock.lock();
            try {
                if (this.state != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.state = 1;
                SharedSingletons.scheduleTimeout(this, timeoutNanos, hasDeadline);
            } finally {
                lock.unlock();
            }
        }
    }

    // Returns true only when the node had already timed out.
    public final boolean exit() {
        lock.lock();
        try {
            int prevState = this.state;
            // Reset first so the node can enter again, whatever state it was in.
            this.state = 0;
            if (prevState != 1) {
                return prevState == 2;
            }
            // The search compares each predecessor's next, so head itself is never unlinked. A
            // queued node must sit after it.
            TimedNode pred = head;
            while (true) {
                if (pred != null) {
                    TimedNode next = pred.next;
                    if (next == this) {
                        pred.next = this.next;
                        this.next = null;
                        return false;
                    }
                    pred = next;
                } else {
                    throw new IllegalStateException("node was not found in the queue");
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
