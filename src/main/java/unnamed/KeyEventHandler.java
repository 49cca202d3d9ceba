package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Handles keys only while controls are hidden and not locked, otherwise returns FALSE. TRUE marks
 * the key as handled.
 */
public final class KeyEventHandler implements Function1 {

    public final ExoPlayer player;
    public final MutableState controlsVisible;
    public final MutableState locked;
    public final MutableLongState pressCount;
    public final MutableLongState releaseCount;
    public final MutableLongState lastEventTime;
    public final MutableState seekTarget;
    public final MutableLongState seekPosition;
    public final MutableState seekPending;
    public final MutableState overlayState;
    public final FocusRequester actionSink;

    public KeyEventHandler(ExoPlayer player, MutableState controlsVisible, MutableState locked,
                           MutableLongState pressCount, MutableLongState releaseCount, MutableLongState lastEventTime,
                           MutableState seekTarget, MutableLongState seekPosition, MutableState seekPending,
                           MutableState overlayState, FocusRequester actionSink) {
        this.player = player;
        this.controlsVisible = controlsVisible;
        this.locked = locked;
        this.pressCount = pressCount;
        this.releaseCount = releaseCount;
        this.lastEventTime = lastEventTime;
        this.seekTarget = seekTarget;
        this.seekPosition = seekPosition;
        this.seekPending = seekPending;
        this.overlayState = overlayState;
        this.actionSink = actionSink;
    }

    @Override
    public Object invoke(Object selected) {
        KeyEvent keyEvent = ((KeyEventWrapper) selected).nativeKeyEvent;
        keyEvent.getClass();
        if (!(Boolean) controlsVisible.getValue() && !(Boolean) locked.getValue()) {
            int currentKeyCode = keyEvent.getKeyCode();
            // A release (ACTION_UP) of DPAD left or right is counted in pressCount and never
            // handled.
            if (keyEvent.getAction() == 1 && (currentKeyCode == 21 || currentKeyCode == 22)) {
                pressCount.setLongValue(pressCount.getLongValue() + 1);
                return Boolean.FALSE;
            }
            // Everything below acts only on key presses (ACTION_DOWN).
            if (keyEvent.getAction() != 0) return Boolean.FALSE;
            releaseCount.setLongValue(releaseCount.getLongValue() + 1);

            long duration = lastEventTime.getLongValue();
            // Holding left or right (repeat count above 0) seeks 10 s per repeat, but only when
            // lastEventTime holds a positive bound.
            if (duration > 0 && keyEvent.getRepeatCount() > 0
                    && (currentKeyCode == 21 || currentKeyCode == 22)) {
                long delta = currentKeyCode == 22 ? 10000L : -10000L;
                Long target = (Long) seekTarget.getValue();
                long base;
                // Repeats chain from the last target rather than the player position, so fast
                // repeats add up. With no target, a negative player position counts as 0.
                if (target != null) {
                    base = target;
                } else {
                    base = 0L;
                    long currentPosition = ((Player) player).getCurrentPosition();
                    if (currentPosition >= 0) base = currentPosition;
                }
                // Clamped to [0, lastEventTime]: from 5000 ms, one step left gives 0.
                long newPosition = DispatcherProvider.clamp(base + delta, 0L, lastEventTime.getLongValue());
                ((Player) player).seekTo(newPosition);
                seekPosition.setLongValue(newPosition);
                seekTarget.setValue(newPosition);
                pressCount.setLongValue(pressCount.getLongValue() + 1);
                Boolean result = Boolean.TRUE;
                seekPending.setValue(result);
                return result;
            }

            // While seekPending is false and no overlay shows, the first press sets it and
            // requests actionSink.
            if (!((Boolean) seekPending.getValue()).booleanValue()
                    && overlayState.getValue() == null) {
                seekPending.setValue(true);
                FocusRequester controllerRef = actionSink;
                try {
                    FocusRequesters.requestFocus(controllerRef);
                } catch (Throwable t) {
                    // Failures are ignored.
                }
                // DPAD center, enter and numpad enter toggle playback. Back stays unhandled and
                // every other key is handled.
                if (currentKeyCode == 23 || currentKeyCode == 66 || currentKeyCode == 160) {
                    PlayerUtils.togglePlayPause(player, seekPending);
                    return Boolean.TRUE;
                }
                return (currentKeyCode == 4) ? Boolean.FALSE : Boolean.TRUE;
            }

            // Back closes an open overlay. With no overlay it is left unhandled.
            if (currentKeyCode == 4) {
                if (overlayState.getValue() != null) {
                    overlayState.setValue(null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            } else if (currentKeyCode != 62 && currentKeyCode != 85) {
                if (currentKeyCode == 89) {
                    PlayerUtils.seekWithinDuration(player, lastEventTime,
                            seekPosition, seekPending, -10000L);
                    return Boolean.TRUE;
                } else if (currentKeyCode == 90) {
                    PlayerUtils.seekWithinDuration(player, lastEventTime,
                            seekPosition, seekPending, 10000L);
                    return Boolean.TRUE;
                } else {
                    // Any other key sets seekPending and stays unhandled.
                    seekPending.setValue(Boolean.TRUE);
                    return Boolean.FALSE;
                }
            } else {
                PlayerUtils.togglePlayPause(player, seekPending);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
