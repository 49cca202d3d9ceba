/*
 * Keeps Compose's FontWeight companion values as static Java constants.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Compose's FontWeight.Companion values. */
public final class FontWeights {
    /**
     * Constants only; it is never instantiated.
     */
    private FontWeights() {
    }

    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight EXTRA_BOLD = FontWeight.Companion.getExtraBold();
}
