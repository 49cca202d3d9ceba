package unnamed;

import androidx.compose.animation.ExitTransition;

/** Compose ExitTransition under its short name: a = its transition data. */
public final class pn0 {
    public final ExitTransition transition;
    public final xc3 a;

    public pn0(ExitTransition transition) {
        this.transition = transition;
        this.a = new xc3(transition.getData$animation());
    }
}
