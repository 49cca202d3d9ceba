package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;

/** The innermost of several horizontal edge lines: the greatest start (0) or the least end (1). */
public final class InnermostHorizontalRuler {
    public final HorizontalRuler ruler;

    public InnermostHorizontalRuler(RulerLine[] lines, int end) {
        HorizontalRuler[] rulers = new HorizontalRuler[lines.length];
        for (int i = 0; i < lines.length; i++) {
            rulers[i] = (HorizontalRuler) lines[i].ruler;
        }
        this.ruler = end == 0 ? HorizontalRuler.Companion.maxOf(rulers) : HorizontalRuler.Companion.minOf(rulers);
    }
}
