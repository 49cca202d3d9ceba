package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier chains start from. */
public final class BaseModifier {
    private BaseModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
