package unnamed;

import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose's collectIsHoveredAsState (the caller leaves the change flags to the callee). */
public final class CoroutineDefaults {
    private CoroutineDefaults() {
    }

    public static State collectHovered(InteractionSource source, Composer composer) {
        return HoverInteractionKt.collectIsHoveredAsState(source, composer, 0);
    }
}
