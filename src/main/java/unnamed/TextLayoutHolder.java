/*
 * Wraps a Compose TextLayout and forwards line-end and horizontal-position queries to it. The
 * platform Layout is read once, at construction, and kept beside it.
 */
package unnamed;

import android.text.Layout;

import androidx.compose.ui.text.android.TextLayout;

/** Forwards to Compose's platform TextLayout the line and horizontal-position reads callers make. */
public final class TextLayoutHolder {
    public final TextLayout textLayout;
    public final Layout layout;

    public TextLayoutHolder(TextLayout textLayout) {
        this.textLayout = textLayout;
        this.layout = textLayout.getLayout();
    }

    public int lineEndOf(int line) {
        return textLayout.getLineEnd(line);
    }

    /**
     * The primary position is where the caret goes in the paragraph's own direction. The secondary
     * one differs only at bidi boundaries. The upstream flag picks which side of the offset is
     * measured.
     */
    public float primaryOffset(int offset, boolean upstream) {
        return textLayout.getPrimaryHorizontal(offset, upstream);
    }

    public float secondaryOffset(int offset, boolean upstream) {
        return textLayout.getSecondaryHorizontal(offset, upstream);
    }
}
