package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose's animateFloatAsState (Animations) under its short name a. */
public final class ne {
    private ne() {
    }

    public static State a(float target, AnimationSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        return Animations.animateFloat(target, spec, label, composer, changed, defaults);
    }
}
