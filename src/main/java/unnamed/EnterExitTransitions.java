package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/** Compose animation's enter/exit defaults that the library keeps private (EnterExitTransition.kt's DefaultAlphaAndScaleSpring). */
public final class EnterExitTransitions {
    public static final SpringSpec<Object> DEFAULT_ALPHA_AND_SCALE_SPRING = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null);

    private EnterExitTransitions() {
    }
}
