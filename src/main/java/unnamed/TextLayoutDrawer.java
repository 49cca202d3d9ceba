package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * draws a text layout directly with background and shadow styles, or draws a prepared bitmap into
 * bounds.
 */
public final class TextLayoutDrawer {
    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;

    public CharSequence text;
    public Layout.Alignment alignment;

    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;

    public float textSize;
    public float lineHeight;

    public int textColor;
    public float spacingScale;
    public float letterSpacing;

    public int shadowType;
    public int shadowColor;
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    public float leftInset;
    public float topInset;
    public float rightInset;

    public int backgroundColor;
    public StaticLayout staticLayout;
    public StaticLayout shadowLayout;
    public int lineCount;
    public Bitmap bitmap;
    public Rect bounds;

    public int offsetX;
    public int offsetY;
    public int padding;
    public int cornerRadius;
    public int maxLines;
    public int gravity;
    public int topPadding;
    public int leftPadding;
    public int bottomPadding;
    public int rightPadding;

    public TextLayoutDrawer(Context context) {
        TextPaint textPaint;
        Paint paint;

        // results are read by position in this array: index 0 is the extra, index 1 the
        // multiplier.
        TypedArray attributes = context.obtainStyledAttributes(null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);

        lineSpacingExtra = attributes.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = attributes.getFloat(1, 1.0f);
        attributes.recycle();

        // 2 dp rounded to pixels, e.g. 480 dpi gives 960 / 160 = 6; shadow radius and offset reuse
        // it.
        float widthDp = 2.0f * context.getResources().getDisplayMetrics().densityDpi;
        outlineWidth = Math.round(widthDp / 160.0f);
        shadowRadius = outlineWidth;
        shadowOffset = shadowRadius;

        textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        paint = new Paint();
        this.fillPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        Paint bp = new Paint();
        this.bitmapPaint = bp;
        bp.setAntiAlias(true);
        bp.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean useDirectLayout) {
        if (useDirectLayout) {
            StaticLayout mainLayout = this.staticLayout;
            StaticLayout shadowLayout = this.shadowLayout;

            // direct drawing needs both layouts; otherwise nothing is drawn.
            if (mainLayout == null || shadowLayout == null) {
                return;
            }

            // restoreToCount undoes the translation even if other saves happen in between.
            int saveCount = canvas.save();
            canvas.translate((float) this.offsetX, (float) this.offsetY);

            int bgColor = this.backgroundColor;
            // the background is skipped when fully transparent and extends padding pixels on both
            // sides.
            if (Color.alpha(bgColor) > 0) {
                Paint fill = this.fillPaint;
                fill.setColor(bgColor);
                canvas.drawRect((float) (-this.padding), 0, (float) (mainLayout.getWidth() + this.padding), (float) mainLayout.getHeight(), fill);
            }

            TextPaint tp = this.textPaint;
            int shadowType = this.shadowType;
            float shadowRadius;

            // type 1 outlines by stroking the shadow layout in the shadow colour; the main layout
            // then fills over it.
            if (shadowType == 1) {
                tp.setStrokeJoin(Paint.Join.ROUND);
                tp.setStrokeWidth(this.outlineWidth);
                tp.setColor(this.shadowColor);
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                shadowLayout.draw(canvas);
            } else {
                shadowRadius = this.shadowRadius;

                if (shadowType == 2) {
                    float offset = this.shadowOffset;
                    tp.setShadowLayer(shadowRadius, offset, offset, this.shadowColor);
                } else if (shadowType == 3 || shadowType == 4) {
                    // types 3 and 4 swap which side gets white (-1); offset is half the radius,
                    // e.g. 6 gives 3.
                    boolean flag = shadowType == 3;
                    int upColor = flag ? -1 : this.shadowColor;
                    int downColor = flag ? this.shadowColor : -1;
                    float offset = shadowRadius / 2.0f;

                    tp.setColor(this.textColor);
                    tp.setStyle(Paint.Style.FILL);

                    tp.setShadowLayer(shadowRadius, -offset, -offset, upColor);
                    shadowLayout.draw(canvas);

                    // this second shadow applies to the main layout drawn below.
                    tp.setShadowLayer(shadowRadius, offset, offset, downColor);
                }
            }
            tp.setColor(this.textColor);
            tp.setStyle(Paint.Style.FILL);

            mainLayout.draw(canvas);
            // cleared so the shared paint carries no shadow into later draws.
            tp.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(saveCount);
        } else {
            Rect r = this.bounds;
            // bitmap mode needs both bounds and bitmap set; getClass throws on null.
            r.getClass();
            Bitmap bmp = this.bitmap;
            bmp.getClass();
            canvas.drawBitmap(bmp, null, r, this.bitmapPaint);
        }
    }
}
