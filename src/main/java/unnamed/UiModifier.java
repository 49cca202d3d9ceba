package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier (ku1) under the name the schedule code uses. */
public interface UiModifier extends ViewModifier {
    static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : () -> modifier;
    }
}
