package unnamed;

import androidx.compose.animation.EnterTransition;

/** Compose EnterTransition with its transition data as the code reads it. */
public final class EnterSpec {
    public final TransitionData data;

    public EnterSpec(EnterTransition transition) {
        this.data = new TransitionData(transition.getData$animation());
    }
}
