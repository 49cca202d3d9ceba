package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density, over the density it wraps. */
public interface ne0 extends Density {
    Density density();

    @Override
    default float getDensity() {
        return density().getDensity();
    }

    @Override
    default float getFontScale() {
        return density().getFontScale();
    }

    static ne0 of(Density density) {
        return density instanceof ne0 ? (ne0) density : () -> density;
    }
}
