package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

/** The avatar's focus properties: Down goes to the PIN button (kind 4). */
public final class AvatarFocusProperties implements Function1 {
    private final FocusRequester down;

    public AvatarFocusProperties(FocusRequester down, int kind) {
        this.down = down;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setDown(down);
        return kotlin.Unit.INSTANCE;
    }
}
