package unnamed;

import androidx.compose.animation.ExitTransition;

/** Compose ExitTransition with its transition data as the code reads it. */
public final class ExitSpec {
    public final TransitionData data;

    public ExitSpec(ExitTransition transition) {
        this.data = new TransitionData(transition.getData$animation());
    }
}
