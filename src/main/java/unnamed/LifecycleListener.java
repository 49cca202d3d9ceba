package unnamed;

/** androidx.lifecycle.LifecycleObserver. */
public interface LifecycleListener extends androidx.lifecycle.LifecycleObserver {
}
