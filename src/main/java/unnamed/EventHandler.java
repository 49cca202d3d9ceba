package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Single callback receiving the lifecycle owner and the event.
 */
public interface EventHandler extends LifecycleEventObserver
{
   void onStateChanged(LifecycleOwner source, Event event);
}
