package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Compose's Brush (sealed), as the brush of a foreground style. */
public final class qq {
    public final Brush brush;

    public qq(Brush brush) {
        this.brush = brush;
    }
}
