package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier (ku1) under the keyboard's name; then keeps the name. */
public interface ViewModifier extends ku1 {
    @Override
    default ViewModifier then(Modifier other) {
        return of(ku1.super.then(other));
    }

    static ViewModifier of(Modifier modifier) {
        return modifier instanceof ViewModifier ? (ViewModifier) modifier : () -> modifier;
    }
}
