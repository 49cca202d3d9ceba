/*
 * Handles a Compose key event. In mode 0, a key-down of one of the target keys passes the stored
 * FocusRequester to the delegate and reports the event handled. Otherwise it returns false,
 * leaving the event to other handlers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;
import androidx.compose.ui.focus.FocusRequester;

public final class KeyEventPredicate implements Function1 {
    /**
     * Any value but 0 makes invoke always return false without calling the delegate.
     */
    public final int mode;
    public final Function1 delegate;
    public final FocusRequester target;

    public KeyEventPredicate(int mode, FocusRequester target, Function1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
        this.target = target;
    }

    @Override // kotlin.Function1
    public final Object invoke(Object event) {
        KeyEventWrapper keyEventWrapper = (KeyEventWrapper) event;
        KeyEvent nativeKeyEvent = keyEventWrapper.nativeKeyEvent;
        boolean handled;
        // Only key-down events (type 2) of the matching key trigger the delegate
        if (this.mode == 0 && CoroutineUtils.getKeyEventType(nativeKeyEvent) == 2
                && KeyMatchers.matches(KeyMapping.keyOf(nativeKeyEvent.getKeyCode()), KeyMatchers.TARGET_KEYS)) {
            this.delegate.invoke(this.target);
            handled = true;
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
