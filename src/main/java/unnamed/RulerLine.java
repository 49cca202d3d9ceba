package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.layout.VerticalRuler;

/**
 * One edge line of a RectRulers: the real Compose ruler (horizontal when the first argument is 1,
 * vertical when 0), derived from a InnermostHorizontalRuler or InnermostVerticalRuler source when one is given.
 */
public final class RulerLine {
    public final Ruler ruler;

    public RulerLine(int horizontal, Object source) {
        if (source instanceof InnermostHorizontalRuler) {
            this.ruler = ((InnermostHorizontalRuler) source).ruler;
        } else if (source instanceof InnermostVerticalRuler) {
            this.ruler = ((InnermostVerticalRuler) source).ruler;
        } else {
            this.ruler = horizontal == 1 ? new HorizontalRuler() : new VerticalRuler();
        }
    }
}
