package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle.LifecycleOwner; f() is getLifecycle(). */
public interface wk1 extends LifecycleOwner {
    default Lifecycle f() {
        return getLifecycle();
    }
}
