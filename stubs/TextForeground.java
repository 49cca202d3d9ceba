package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Replaces ui-text's internal TextForegroundStyle: a span's color or brush with its alpha. */
public interface TextForeground {
    long getColor();

    float getAlpha();

    Brush getBrush();
}
