package unnamed;

import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/** Compose's collectIsHoveredAsState (the caller leaves the change flags to the callee). */
public final class CoroutineDefaults {
    private CoroutineDefaults() {
    }

    public static ReadableState collectHovered(InteractionSource source, Composer composer) {
        return new ReadableState(HoverInteractionKt.collectIsHoveredAsState(source, composer, 0));
    }
}
