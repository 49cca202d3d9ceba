package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Compose's ContentScale for images; DEFAULT crops to fill. */
public final class ScaleModes {
    private ScaleModes() {
    }

    public static final ContentScale DEFAULT = ContentScale.Companion.getCrop();
}
