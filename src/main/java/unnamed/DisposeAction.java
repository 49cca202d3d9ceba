/*
 * Undoes one registration when a Compose disposable effect is disposed; the kind given at
 * construction decides how owner and value are cast and what is removed. Kinds 0 and 1 unregister
 * component callbacks, kinds 2, 3, 5 and 7 remove value from a collection held by owner, kind 6
 * removes an animation read from a holder, and kind 9 detaches a listener and releases the player.
 * Kinds 4, 8, 10, 11 and every unlisted kind remove a lifecycle observer. An owner or value of the
 * wrong type for the kind throws ClassCastException.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DisposeAction(final Object owner, final int kind, final Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void dispose() {
        final int kind = this.kind;
        final Object value = this.value;
        final Object owner = this.owner;
        switch (kind) {
            // Callbacks are removed from the application context of owner, not from owner itself.
            case 0: {
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks(((ComponentCallbacks2) value));
                return;
            }
            case 1: {
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) value);
                return;
            }
            case 2: {
                final ListenerHost host = (ListenerHost) owner;
                final HostListener listener = (HostListener) value;
                host.listeners.remove(listener);
                return;
            }
            case 3: {
                ((ObserverOwner) owner).observers.remove(value);
                return;
            }
            case 4: {
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) value);
                return;
            }
            case 5: {
                final TransitionInternals transition = (TransitionInternals) owner;
                final TransitionInternals child = (TransitionInternals) value;
                // Cases 5 and 7 differ: 5 removes value as a child transition from transitions, 7
                // removes it as an animation from animations.
                transition.transitions.remove(child);
                return;
            }
            case 6: {
                final TransitionInternals transition = (TransitionInternals) owner;
                // The data is read when dispose runs. Null data means there is no animation to
                // remove.
                final DeferredAnimationData data = (DeferredAnimationData) ((DeferredAnimationHolder) value).data.getValue();
                if (data == null) {
                    return;
                }
                TransitionAnimationState animation = data.animation;
                transition.animations.remove(animation);
                return;
            }
            case 7: {
                ((TransitionInternals) owner).animations.remove((TransitionAnimationState) value);
                return;
            }
            case 8: {
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) value);
                return;
            }
            case 9: {
                final ExoPlayer player = (ExoPlayer) owner;
                final Player.Listener listener = (Player.Listener) value;
                player.removeListener(listener);
                // The listener is removed before release, and a released ExoPlayer cannot be used
                // again, so this effect ends the player's use.
                player.release();
                return;
            }
            case 10: {
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) value);
                return;
            }
            case 11: {
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) value);
                return;
            }
            // Any kind not listed, including negative ones, lands here and behaves like kinds 4,
            // 8, 10 and 11.
            default: {
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) value);
            }
        }
    }
}
