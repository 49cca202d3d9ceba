/*
 * Holds a single shared easing instance, fetched once when the class loads; the private
 * constructor keeps the class only a holder.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's default easing (FastOutSlowInEasing). */
public final class EasingCurves {
    private EasingCurves() {
    }

    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();
}
