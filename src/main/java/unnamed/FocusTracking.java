package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/** Compose's collectIsFocusedAsState. */
public final class FocusTracking {
    private FocusTracking() {
    }

    public static ReadableState collectFocused(InteractionSource source, Composer composer, int changed) {
        return new ReadableState(FocusInteractionKt.collectIsFocusedAsState(source, composer, changed));
    }
}
