package unnamed;

import androidx.compose.ui.layout.VerticalRuler;

/** The innermost of several vertical edge lines: the greatest start (0) or the least end (1). */
public final class InnermostVerticalRuler {
    public final VerticalRuler ruler;

    public InnermostVerticalRuler(RulerLine[] lines, int end) {
        VerticalRuler[] rulers = new VerticalRuler[lines.length];
        for (int i = 0; i < lines.length; i++) {
            rulers[i] = (VerticalRuler) lines[i].ruler;
        }
        this.ruler = end == 0 ? VerticalRuler.Companion.maxOf(rulers) : VerticalRuler.Companion.minOf(rulers);
    }
}
