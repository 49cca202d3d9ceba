package unnamed;

/** A lifecycle observer that a DisposableEffect removes. */
public interface LifecycleHook extends androidx.lifecycle.LifecycleObserver {
}
