package unnamed;

/** A lifecycle observer that a DisposableEffect removes. */
public interface LifecycleBinding extends androidx.lifecycle.LifecycleObserver {
}
