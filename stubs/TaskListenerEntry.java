package unnamed;

import java.util.concurrent.Executor;

/** Replaces the services' internal listener entries: (executor, listener, byte) on success, (executor, listener) on failure. */
public final class TaskListenerEntry {
    final Executor executor;
    final ListenerAdapter listener;
    final boolean onSuccess;

    public TaskListenerEntry(Executor executor, ListenerAdapter listener, byte marker) {
        this.executor = executor;
        this.listener = listener;
        this.onSuccess = true;
    }

    public TaskListenerEntry(Executor executor, ListenerAdapter listener) {
        this.executor = executor;
        this.listener = listener;
        this.onSuccess = false;
    }

    void fire(IntegrityTask task) {
        if (task.exception == null && onSuccess) executor.execute(() -> listener.onSuccess(task.result));
        if (task.exception != null && !onSuccess) executor.execute(() -> listener.onFailure(task.exception));
    }
}
