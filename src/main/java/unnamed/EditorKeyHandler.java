package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handlers of the editor: kinds 1 and 2 (the PIN and name fields) run the action on Back, kind 3 (the
 * avatar) on Enter or the center key. Answers whether the key was used.
 */
public final class EditorKeyHandler implements Function1 {
    private final int kind;
    private final Function0 action;

    public EditorKeyHandler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = (KeyEvent) value;
        int code = event.getKeyCode();
        boolean used = kind == 3 ? code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER : code == KeyEvent.KEYCODE_BACK;
        if (used && event.getAction() == KeyEvent.ACTION_UP) {
            action.invoke();
        }
        return used;
    }
}
