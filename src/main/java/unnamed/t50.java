package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Compose's ContentScale.Crop under its short name a. */
public final class t50 {
    public static final ContentScale a = ContentScale.Companion.getCrop();

    private t50() {
    }
}
