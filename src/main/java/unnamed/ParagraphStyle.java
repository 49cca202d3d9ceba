/*
 * Wraps one Compose ParagraphStyle so Java can read its parts as fields. The constructor copies
 * each part once, using ParagraphStyles for the int and packed forms. The nine-argument
 * constructor first builds the Compose style through ParagraphStyles.create, then runs the same
 * copying. Equality, hash and text all defer to the wrapped style, so two wrappers built either
 * way are equal exactly when their Compose styles are.
 */
package unnamed;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/**
 * Compose's ParagraphStyle (a final class), with its parts readable as fields from Java. Text align,
 * direction, line break and hyphens are in int form, 0 standing for unspecified.
 */
public final class ParagraphStyle {
    public final androidx.compose.ui.text.ParagraphStyle style;
    public final int textAlign;
    public final int textDirection;
    /**
     * Holds the packed TextUnit bits that TextUnits.packed returns, not a float in sp or em.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(androidx.compose.ui.text.ParagraphStyle style) {
        this.style = style;
        this.textAlign = ParagraphStyles.textAlign(style);
        this.textDirection = ParagraphStyles.textDirection(style);
        this.lineHeight = ParagraphStyles.lineHeight(style);
        this.textIndent = style.getTextIndent();
        this.platformStyle = style.getPlatformStyle();
        this.lineHeightStyle = style.getLineHeightStyle();
        this.lineBreak = ParagraphStyles.lineBreak(style);
        this.hyphens = ParagraphStyles.hyphens(style);
        this.textMotion = style.getTextMotion();
    }

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this(ParagraphStyles.create(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion));
    }

    @Override
    public boolean equals(Object other) {
        // Only the wrapped style is compared, since every copied field is derived from it and
        // cannot disagree with it.
        return other instanceof ParagraphStyle && style.equals(((ParagraphStyle) other).style);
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
