package unnamed;

import androidx.compose.animation.EnterTransition;

/** Compose EnterTransition under its short name: a = its transition data. */
public final class bm0 {
    public final EnterTransition transition;
    public final xc3 a;

    public bm0(EnterTransition transition) {
        this.transition = transition;
        this.a = new xc3(transition.getData$animation());
    }
}
