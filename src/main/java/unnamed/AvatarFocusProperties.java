package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;

/** The avatar's focus properties: Down goes to the PIN button (kind 4). */
public final class AvatarFocusProperties implements Function1 {
    private final zs0 down;

    public AvatarFocusProperties(zs0 down, int kind) {
        this.down = down;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setDown(down.requester);
        return kotlin.Unit.INSTANCE;
    }
}
