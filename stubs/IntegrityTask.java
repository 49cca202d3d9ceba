package unnamed;

/** Replaces the services' internal task: a result or a failure, and the listeners told of it. */
public final class IntegrityTask {
    public final Object listeners = new TaskListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    public static IntegrityTask failed(Exception e) {
        IntegrityTask task = new IntegrityTask();
        task.exception = e;
        task.complete = true;
        return task;
    }

    /** Tells the queued listeners once the task is complete. */
    public void notifyIfComplete() {
        if (complete) ((TaskListenerQueue) listeners).flush(this);
    }
}
