package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent (a value class over the platform event): the platform event it holds. */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
