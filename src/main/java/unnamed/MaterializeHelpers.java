package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (ModifierMaterializer) as a ViewModifier. */
public final class MaterializeHelpers {
    private MaterializeHelpers() {
    }

    public static ViewModifier materialize(Composer composer, Modifier modifier) {
        return ViewModifier.of(ModifierMaterializer.materialize(composer, modifier));
    }
}
