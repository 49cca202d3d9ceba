package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/** A Compose ColorFilter (its constructor is internal). */
public final class ColorFilterValue {
    public final ColorFilter filter;

    public ColorFilterValue(ColorFilter filter) {
        this.filter = filter;
    }
}
