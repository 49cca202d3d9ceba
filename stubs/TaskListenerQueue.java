package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Replaces the services' internal listener queue of a task. */
public final class TaskListenerQueue {
    private final List<TaskListenerEntry> entries = new ArrayList<>();

    public synchronized void add(TaskListenerEntry entry) {
        entries.add(entry);
    }

    void flush(IntegrityTask task) {
        List<TaskListenerEntry> due;
        synchronized (this) {
            due = new ArrayList<>(entries);
            entries.clear();
        }
        for (TaskListenerEntry entry : due) entry.fire(task);
    }
}
