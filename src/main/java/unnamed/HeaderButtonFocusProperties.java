package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;

/** A header button's focus properties: Up and Down go to the given requesters (kinds 2 and 3). */
public final class HeaderButtonFocusProperties implements Function1 {
    private final zs0 up;
    private final zs0 down;

    public HeaderButtonFocusProperties(zs0 up, zs0 down, int kind) {
        this.up = up;
        this.down = down;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setUp(up.requester);
        ((FocusProperties) properties).setDown(down.requester);
        return kotlin.Unit.INSTANCE;
    }
}
