package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * state is 0 when idle and 1 while queued by enter(); cancel() treats 2 as timed out. Every queue
 * and state change happens under LOCK.
 */
public class TimedNode extends TimeoutNode {
    public static final long timeoutMillis = 60000;
    /**
     * 60000 ms is 60,000,000,000 ns.
     */
    public static final long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(60000);
    public static TimedNode head = null;
    public int state;
    public TimedNode next;
    public long waitingSince;
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final Condition condition = LOCK.newCondition();

    public void onTimeout() {
    }

    public final void enter() {
        long timeoutMicros = this.timeout;
        boolean exclusive = this.exclusive;
        // A node with no timeout that is not exclusive is never queued, and its state stays 0.
        if (timeoutMicros != 0 || exclusive) {
            ReentrantLock reentrantLock = LOCK;
            reentrantLock.lock();
            try {
                if (this.state != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.state = 1;
                SharedSingletons.scheduleTimeout(this, timeoutMicros, exclusive);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    // Returns true only when the node had already timed out.
    public final boolean cancel() {
        ReentrantLock reentrantLock = LOCK;
        reentrantLock.lock();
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
            reentrantLock.unlock();
        }
    }
}
