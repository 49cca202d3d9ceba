package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** Compose's animateFloatAsState (Animations) under its short name a. */
public final class ne {
    private ne() {
    }

    public static r03 a(float target, AnimationSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        return Animations.animateFloat(target, spec, label, composer, changed, defaults);
    }
}
