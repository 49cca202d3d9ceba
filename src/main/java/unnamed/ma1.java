package unnamed;

import androidx.compose.ui.unit.IntRect;

/** Compose IntRect (a final class) under its short name. */
public final class ma1 {
    public final IntRect rect;

    public ma1(IntRect rect) {
        this.rect = rect;
    }
}
