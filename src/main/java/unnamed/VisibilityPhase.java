package unnamed;

import androidx.compose.animation.EnterExitState;

/** Compose EnterExitState's values as the code names them. */
public final class VisibilityPhase {
    public static final EnterExitState PreEnter = EnterExitState.PreEnter;
    public static final EnterExitState Visible = EnterExitState.Visible;

    private VisibilityPhase() {
    }
}
