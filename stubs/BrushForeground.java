package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Replaces ui-text's internal BrushStyle: a brush foreground drawn at an alpha. */
public final class BrushForeground implements TextForeground {
    public final Brush brush;
    public final float alpha;

    public BrushForeground(Brush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long getColor() {
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public Brush getBrush() {
        return brush;
    }
}
