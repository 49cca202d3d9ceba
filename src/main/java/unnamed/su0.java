package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Compose's FontWeight values under their short names: r Medium, s SemiBold, t Bold. */
public final class su0 {
    public static final FontWeight r = FontWeight.Companion.getMedium();
    public static final FontWeight s = FontWeight.Companion.getSemiBold();
    public static final FontWeight t = FontWeight.Companion.getBold();

    private su0() {
    }
}
