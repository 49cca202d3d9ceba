package unnamed;

/** A lifecycle observer that a DisposableEffect removes. */
public interface LifecycleTracker extends androidx.lifecycle.LifecycleObserver {
}
