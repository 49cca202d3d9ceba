package unnamed;

/** androidx LifecycleOwner; lifecycle() is getLifecycle(). */
public interface LifecycleHolder extends androidx.lifecycle.LifecycleOwner {
    default androidx.lifecycle.Lifecycle lifecycle() {
        return getLifecycle();
    }
}
