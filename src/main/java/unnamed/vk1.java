package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle's LifecycleEventObserver: hands each event to EventHandler.onEvent. */
public interface vk1 extends LifecycleEventObserver {
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ((EventHandler) this).onEvent(source instanceof wk1 ? (wk1) source : source::getLifecycle, nk1.of(event));
    }
}
