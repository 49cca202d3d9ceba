package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose's collectIsFocusedAsState. */
public final class FocusTracking {
    private FocusTracking() {
    }

    public static State collectFocused(InteractionSource source, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, changed);
    }
}
