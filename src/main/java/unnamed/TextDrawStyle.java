/*
 * Wraps a Compose DrawStyle so that equality, hash and text follow the wrapped style, which makes
 * two wrappers of equal styles equal.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

/** Compose's DrawStyle (a sealed class) as a text span carries it. */
public final class TextDrawStyle {
    public final DrawStyle style;

    public TextDrawStyle(DrawStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        // style must be non-null, since equals, hashCode and toString call it directly.
        return other instanceof TextDrawStyle && style.equals(((TextDrawStyle) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }

    @Override
    public String toString() {
        return style.toString();
    }
}
