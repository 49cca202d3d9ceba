package unnamed;

import androidx.compose.animation.TransitionData;

/** Compose TransitionData under its short name: a = its fade, null when it has none. */
public final class xc3 {
    public final TransitionData data;
    public final xo0 a;

    public xc3(TransitionData data) {
        this.data = data;
        this.a = data.getFade() == null ? null : new xo0(data.getFade());
    }
}
