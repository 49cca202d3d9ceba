package unnamed;

import android.view.KeyEvent;

/** Membership of a Compose key in a key set; TARGET_KEYS are the remote's select keys. */
public final class KeyMatchers {
    public static final long[] TARGET_KEYS = {
        KeyMapping.keyOf(KeyEvent.KEYCODE_DPAD_CENTER), KeyMapping.keyOf(KeyEvent.KEYCODE_ENTER),
        KeyMapping.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER)
    };

    private KeyMatchers() {
    }

    public static boolean matches(long key, long[] keys) {
        for (long k : keys) {
            if (k == key) {
                return true;
            }
        }
        return false;
    }
}
