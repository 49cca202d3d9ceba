package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

/** A header button's focus properties: Up and Down go to the given requesters (kinds 2 and 3). */
public final class HeaderButtonFocusProperties implements Function1 {
    private final FocusRequester up;
    private final FocusRequester down;

    public HeaderButtonFocusProperties(FocusRequester up, FocusRequester down, int kind) {
        this.up = up;
        this.down = down;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setUp(up);
        ((FocusProperties) properties).setDown(down);
        return kotlin.Unit.INSTANCE;
    }
}
