package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/** Compose Key(nativeKeyCode), as its packed long. */
public final class KeyMapping {
    private KeyMapping() {
    }

    public static long keyOf(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
