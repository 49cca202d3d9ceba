package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

/** Compose animation's enter/exit defaults: b = the alpha and scale spring (stiffness 400). */
public final class wl0 {
    public static final SpringSpec<Object> b = AnimationSpecKt.spring(1f, 400f, null);

    private wl0() {
    }
}
