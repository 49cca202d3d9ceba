package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

/** Joins o93 to Compose's final TextLinkStyles by holding one; equality and hash forward to it. */
public final class o93 {
    public final TextLinkStyles styles;

    public o93(TextLinkStyles styles) {
        this.styles = styles;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o93 && styles.equals(((o93) other).styles);
    }

    @Override
    public int hashCode() {
        return styles.hashCode();
    }
}
