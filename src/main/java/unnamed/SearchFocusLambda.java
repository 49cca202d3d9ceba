package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The key handler of a row's first key: left from there leaves the keyboard through the callback. */
public final class SearchFocusLambda implements Function1 {
    private final Function0 onLeave;

    public SearchFocusLambda(int kind, Function0 onLeave) {
        this.onLeave = onLeave;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getAction() != KeyEvent.ACTION_DOWN || key.getKeyCode() != KeyEvent.KEYCODE_DPAD_LEFT) {
            return false;
        }
        onLeave.invoke();
        return true;
    }
}
