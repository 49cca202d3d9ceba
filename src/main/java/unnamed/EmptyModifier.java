package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, as a ViewModifier. */
public interface EmptyModifier extends ViewModifier {
    EmptyModifier INSTANCE = () -> Modifier.Companion;
}
