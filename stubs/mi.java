package unnamed;

/** Replaces okio's AsyncTimeout.Watchdog (private): times out each expired TimedNode until the queue stays idle. */
public final class mi extends Thread {
    /**
     * Unlike okio's watchdog, this thread is not made a daemon, so while it runs it keeps the JVM
     * alive.
     */
    public mi(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                TimedNode expired;
                TimedNode.lock.lock();
                try {
                    expired = SharedSingletons.awaitTimeout();
                    if (expired == TimedNode.head) {
                        TimedNode.head = null;
                        return;
                    }
                } finally {
                    TimedNode.lock.unlock();
                }
                if (expired != null) {
                    expired.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
