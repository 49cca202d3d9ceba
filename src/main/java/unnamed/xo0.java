package unnamed;

import androidx.compose.animation.Fade;

/** Compose Fade under its short name: a = its animation spec. */
public final class xo0 {
    public final Fade fade;
    public final jq0 a;

    public xo0(Fade fade) {
        this.fade = fade;
        this.a = new jq0(fade.getAnimationSpec());
    }
}
