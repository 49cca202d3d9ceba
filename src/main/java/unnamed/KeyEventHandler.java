/*
 * Handles remote-control key events for the player screen while the controls are hidden and the
 * screen is unlocked. It returns TRUE when an event is consumed and FALSE to let it pass on. Held
 * left or right seeks in 10 s steps tracked through seekTarget and seekPosition. The first other
 * press reveals the controls and moves focus to them; later presses toggle play/pause, rewind,
 * fast forward or close the overlay. The counters seekEvents and keyPresses are bumped as side
 * effects so observers of those states see each event.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

public final class KeyEventHandler implements Function1 {

    public final ExoPlayer player;
    public final MutableState controlsVisible;
    public final MutableState locked;
    public final MutableLongState seekEvents;
    public final MutableLongState keyPresses;
    public final MutableLongState duration;
    public final MutableState seekTarget;
    public final MutableLongState seekPosition;
    public final MutableState controlsShown;
    public final MutableState overlayState;
    public final FocusRequester controlsFocus;

    public KeyEventHandler(ExoPlayer player, MutableState controlsVisible, MutableState locked,
                           MutableLongState seekEvents, MutableLongState keyPresses, MutableLongState duration,
                           MutableState seekTarget, MutableLongState seekPosition, MutableState controlsShown,
                           MutableState overlayState, FocusRequester controlsFocus) {
        this.player = player;
        this.controlsVisible = controlsVisible;
        this.locked = locked;
        this.seekEvents = seekEvents;
        this.keyPresses = keyPresses;
        this.duration = duration;
        this.seekTarget = seekTarget;
        this.seekPosition = seekPosition;
        this.controlsShown = controlsShown;
        this.overlayState = overlayState;
        this.controlsFocus = controlsFocus;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).nativeKeyEvent;
        // Throws NullPointerException if the wrapper carries no native event.
        keyEvent.getClass();
        // With controlsVisible or locked true, every event falls through to the final FALSE
        // untouched.
        if (!(Boolean) controlsVisible.getValue() && !(Boolean) locked.getValue()) {
            int currentKeyCode = keyEvent.getKeyCode();
            // A release (ACTION_UP) of DPAD left or right is counted in seekEvents and never
            // handled.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && (currentKeyCode == KeyEvent.KEYCODE_DPAD_LEFT || currentKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                seekEvents.setLongValue(seekEvents.getLongValue() + 1);
                return Boolean.FALSE;
            }
            // Only key-down events go on, and keyPresses counts each of them, repeats included,
            // before any branch runs.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return Boolean.FALSE;
            keyPresses.setLongValue(keyPresses.getLongValue() + 1);

            // A first press of left or right has repeat count 0, so it skips this branch and
            // reaches the show-controls or other-key handling.
            long durationMs = duration.getLongValue();
            // Holding left or right (repeat count above 0) seeks 10 s per repeat, but only when
            // duration holds a positive bound.
            if (durationMs > 0 && keyEvent.getRepeatCount() > 0
                    && (currentKeyCode == KeyEvent.KEYCODE_DPAD_LEFT || currentKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                long delta = currentKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 10000L : -10000L;
                Long target = (Long) seekTarget.getValue();
                long base;
                // Repeats chain from the last stored target: a target of 30000 and a right repeat
                // give 40000. Without a target the player position is used, with negative
                // positions read as 0.
                if (target != null) {
                    base = target;
                } else {
                    base = 0L;
                    long currentPosition = player.getCurrentPosition();
                    if (currentPosition >= 0) base = currentPosition;
                }
                // Clamped to [0, duration]: from 5000 ms, one step left gives 0.
                long newPosition = RangesKt.coerceIn(base + delta, 0L, duration.getLongValue());
                // The same position goes to the player and to both states, so the next repeat
                // builds on it.
                player.seekTo(newPosition);
                seekPosition.setLongValue(newPosition);
                seekTarget.setValue(newPosition);
                seekEvents.setLongValue(seekEvents.getLongValue() + 1);
                Boolean result = Boolean.TRUE;
                // Marks the controls as shown while consuming the event.
                controlsShown.setValue(result);
                return result;
            }

            // While controlsShown is false and no overlay shows, the first press sets it and
            // requests controlsFocus.
            if (!((Boolean) controlsShown.getValue()).booleanValue()
                    && overlayState.getValue() == null) {
                controlsShown.setValue(true);
                try {
                    FocusRequesters.requestFocus(controlsFocus);
                } catch (Throwable t) {
                    // Failures are ignored.
                }
                // On that first press, center or enter also toggles playback.
                if (currentKeyCode == KeyEvent.KEYCODE_DPAD_CENTER || currentKeyCode == KeyEvent.KEYCODE_ENTER || currentKeyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    PlayerUtils.togglePlayPause(player, controlsShown);
                    return Boolean.TRUE;
                }
                // Back is returned unhandled so outer handlers still receive it; any other key is
                // consumed.
                return (currentKeyCode == KeyEvent.KEYCODE_BACK) ? Boolean.FALSE : Boolean.TRUE;
            }

            // Once the controls are shown, back first closes an open overlay by clearing
            // overlayState; with no overlay open it passes on.
            if (currentKeyCode == KeyEvent.KEYCODE_BACK) {
                if (overlayState.getValue() != null) {
                    overlayState.setValue(null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            } else if (currentKeyCode != KeyEvent.KEYCODE_SPACE && currentKeyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (currentKeyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    // Rewind and fast forward go to the helper with -10000 or 10000 ms and are
                    // consumed.
                    PlayerUtils.seekWithinDuration(player, duration,
                            seekPosition, controlsShown, -10000L);
                    return Boolean.TRUE;
                } else if (currentKeyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    PlayerUtils.seekWithinDuration(player, duration,
                            seekPosition, controlsShown, 10000L);
                    return Boolean.TRUE;
                } else {
                    // Any other key sets controlsShown and stays unhandled.
                    controlsShown.setValue(Boolean.TRUE);
                    return Boolean.FALSE;
                }
            } else {
                // Space and media play/pause toggle playback.
                PlayerUtils.togglePlayPause(player, controlsShown);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
