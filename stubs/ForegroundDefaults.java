package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Replaces ui-text's internal TextForegroundStyle.Unspecified: no color, no brush, alpha NaN. */
public final class ForegroundDefaults {
    public static final TextForeground UNSPECIFIED = new TextForeground() {
        @Override
        public long getColor() {
            return ColorValues.UNSPECIFIED;
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }

        @Override
        public Brush getBrush() {
            return null;
        }
    };

    private ForegroundDefaults() {
    }
}
