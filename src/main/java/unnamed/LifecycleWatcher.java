package unnamed;

/** A lifecycle observer that a DisposableEffect removes. */
public interface LifecycleWatcher extends androidx.lifecycle.LifecycleObserver {
}
