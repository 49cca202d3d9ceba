package unnamed;

import android.view.KeyEvent;

public final class KeyEventPredicate implements FrameScope {
    public final int $mode;
    public final FrameScope delegate;
    public final Callback2 target;

    public KeyEventPredicate(int mode, Callback2 callback2, FrameScope delegate) {
        this.$mode = mode;
        this.delegate = delegate;
        this.target = callback2;
    }

    @Override // unnamed.FrameScope
    public final Object test(Object obj) {
        // Throws ClassCastException if the argument is not a KeyEventWrapper.
        KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
        KeyEvent nativeKeyEvent = keyEventWrapper.nativeKeyEvent;
        boolean z;
        // Only key-down events (type 2) of the matching key trigger the delegate
        if (this.$mode == 0 && CoroutineUtils.getKeyEventType(nativeKeyEvent) == 2
                && KeyMatchers.matches(KeyMapping.keyOf(nativeKeyEvent.getKeyCode()), KeyMatchers.TARGET_KEYS)) {
            // Returns true only after the delegate was called with the target. Any other mode,
            // event type or key yields false.
            this.delegate.test(this.target);
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
