package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;

/**
 * Compose's Android Paint with its framework paint, colour filter and blend mode as fields. Style, cap, join,
 * blend mode and filter quality take Compose's int values, which follow the framework enums' order.
 */
public final class PaintWrapper {
    public final androidx.compose.ui.graphics.Paint real = AndroidPaint_androidKt.Paint();
    public final Paint paint = real.asFrameworkPaint();
    public ColorFilterValue colorFilter;
    public int blendMode = 3;

    public void setStyle(int style) {
        paint.setStyle(Paint.Style.values()[style]);
    }

    public void setColorFilter(ColorFilterValue filter) {
        colorFilter = filter;
        real.setColorFilter(filter == null ? null : filter.filter);
    }

    public void setBlendMode(int mode) {
        blendMode = mode;
        paint.setBlendMode(BlendMode.values()[mode]);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return paint.getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return paint.getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }

    /** FilterQuality None (0) turns bitmap filtering off, the others on. */
    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }
}
