package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (ModifierMaterializer) under its short name r. */
public final class sg2 {
    private sg2() {
    }

    public static Modifier r(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
