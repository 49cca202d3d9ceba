/*
 * Builds Compose's PlatformTextStyle with no span part and the given paragraph part, and keeps
 * that paragraph part readable as a field. Equality, hash and text come from the Compose object,
 * so wrappers built from equal paragraph styles compare equal.
 */
package unnamed;

import androidx.compose.ui.text.PlatformParagraphStyle;

/** Compose's PlatformTextStyle (a final class) holding the paragraph part. */
public final class PlatformTextStyle {
    public final androidx.compose.ui.text.PlatformTextStyle style;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(PlatformParagraphStyle paragraphStyle) {
        this.style = new androidx.compose.ui.text.PlatformTextStyle(null, paragraphStyle);
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformTextStyle && style.equals(((PlatformTextStyle) other).style);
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
