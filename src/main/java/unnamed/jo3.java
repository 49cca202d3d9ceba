package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The app font (FontFamilies.Default) under its short name a. */
public final class jo3 {
    public static final FontFamily a = FontFamilies.INSTANCE.getDefault();

    private jo3() {
    }
}
