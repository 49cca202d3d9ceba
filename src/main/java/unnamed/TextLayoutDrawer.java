/*
 * the constructor reads line spacing from the theme and sizes the outline and shadow from the
 * screen density. Text mode needs textLayout and edgeLayout to be prepared already. It translates
 * to textLeft and textTop, fills the background in windowColor, and uses edgeLayout for an outline
 * or for a raised or depressed edge. It then draws textLayout in foregroundColor. textPaint is
 * changed before each layout is drawn, and its shadow is cleared afterwards.
 */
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
import android.util.DisplayMetrics;
import androidx.media3.ui.CaptionStyleCompat;

/**
 * draws a text layout directly with background and shadow styles, or draws a prepared bitmap into
 * bitmapRect.
 */
public final class TextLayoutDrawer {
    /**
     * textPaint carries the stroke, colour and shadow settings for each text pass.
     */
    public final TextPaint textPaint;
    public final Paint windowPaint;
    public final Paint bitmapPaint;

    public CharSequence cueText;
    public Layout.Alignment cueTextAlignment;

    public final float spacingMult;
    public final float spacingAdd;

    public float textSize;
    public float lineHeight;

    public int foregroundColor;
    public float spacingScale;
    public float letterSpacing;

    public int edgeType;
    public int edgeColor;
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    public float leftInset;
    public float topInset;
    public float rightInset;

    public int windowColor;
    /**
     * textLayout is drawn last in the fill colour; edgeLayout takes the outline or raised and
     * depressed pass. If either is null, text mode draws nothing.
     */
    public StaticLayout textLayout;
    public StaticLayout edgeLayout;
    public int lineCount;
    public Bitmap cueBitmap;
    public Rect bitmapRect;

    public int textLeft;
    public int textTop;
    public int textPaddingX;
    public int cornerRadius;
    public int maxLines;
    public int gravity;
    public int topPadding;
    public int leftPadding;
    public int bottomPadding;
    public int rightPadding;

    public TextLayoutDrawer(Context context) {
        TextPaint textPaint;
        Paint windowPaint;

        TypedArray attributes = context.obtainStyledAttributes(null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);

        // spacingAdd is a pixel size that defaults to 0, and spacingMult defaults to 1.0. The
        // TypedArray is recycled once both values are read.
        spacingAdd = attributes.getDimensionPixelSize(0, 0);
        spacingMult = attributes.getFloat(1, 1.0f);
        attributes.recycle();

        // outlineWidth is round(2 * densityDpi / 160), which is 4 at 320 dpi and round(5.25) = 5
        // at 420 dpi. The shadow radius and offset reuse it.
        float twoDpTimesDensityDpi = 2.0f * context.getResources().getDisplayMetrics().densityDpi;
        outlineWidth = Math.round(twoDpTimesDensityDpi / DisplayMetrics.DENSITY_DEFAULT);
        shadowRadius = outlineWidth;
        shadowOffset = shadowRadius;

        textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        windowPaint = new Paint();
        this.windowPaint = windowPaint;
        windowPaint.setAntiAlias(true);
        windowPaint.setStyle(Paint.Style.FILL);

        Paint bitmapPaint = new Paint();
        this.bitmapPaint = bitmapPaint;
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean isTextCue) {
        if (isTextCue) {
            StaticLayout textLayout = this.textLayout;
            StaticLayout edgeLayout = this.edgeLayout;

            if (textLayout == null || edgeLayout == null) {
                return;
            }

            // the layouts are drawn at their own origin after the translation; restoreToCount at
            // the end undoes it.
            int saveCount = canvas.save();
            canvas.translate(this.textLeft, this.textTop);

            int windowColor = this.windowColor;
            // the background is skipped when fully transparent and extends textPaddingX pixels on both
            // sides.
            if (Color.alpha(windowColor) > 0) {
                Paint windowPaint = this.windowPaint;
                windowPaint.setColor(windowColor);
                canvas.drawRect(-this.textPaddingX, 0, textLayout.getWidth() + this.textPaddingX, textLayout.getHeight(), windowPaint);
            }

            TextPaint textPaint = this.textPaint;
            int edgeType = this.edgeType;
            float shadowRadius;

            // for an outline, edgeLayout is stroked and filled in edgeColor with round joins and
            // width outlineWidth, and textLayout is then filled over it.
            if (edgeType == CaptionStyleCompat.EDGE_TYPE_OUTLINE) {
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(this.outlineWidth);
                textPaint.setColor(this.edgeColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                edgeLayout.draw(canvas);
            } else {
                shadowRadius = this.shadowRadius;

                // a drop shadow is only a shadow layer on the main text pass, offset by
                // shadowOffset on both axes, and it adds no edge pass.
                if (edgeType == CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW) {
                    float offset = this.shadowOffset;
                    textPaint.setShadowLayer(shadowRadius, offset, offset, this.edgeColor);
                } else if (edgeType == CaptionStyleCompat.EDGE_TYPE_RAISED || edgeType == CaptionStyleCompat.EDGE_TYPE_DEPRESSED) {
                    // raised draws edgeLayout with a white up-left shadow and then the text with
                    // an edgeColor down-right shadow; depressed swaps the two colours. A radius of
                    // 4 gives offsets of -2 and 2.
                    boolean raised = edgeType == CaptionStyleCompat.EDGE_TYPE_RAISED;
                    int colorUp = raised ? Color.WHITE : this.edgeColor;
                    int colorDown = raised ? this.edgeColor : Color.WHITE;
                    float offset = shadowRadius / 2.0f;

                    textPaint.setColor(this.foregroundColor);
                    textPaint.setStyle(Paint.Style.FILL);

                    textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
                    edgeLayout.draw(canvas);

                    textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
                }
            }
            // colour and style are reset after any edge pass, so the main text always fills in
            // foregroundColor.
            textPaint.setColor(this.foregroundColor);
            textPaint.setStyle(Paint.Style.FILL);

            textLayout.draw(canvas);
            // clearing the shadow layer keeps it from carrying into the next draw.
            textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(saveCount);
        } else {
            Rect bitmapRect = this.bitmapRect;
            // bitmap mode needs both bitmapRect and cueBitmap set; getClass throws on null.
            bitmapRect.getClass();
            Bitmap cueBitmap = this.cueBitmap;
            cueBitmap.getClass();
            // a null source rectangle scales the whole bitmap into bitmapRect.
            canvas.drawBitmap(cueBitmap, null, bitmapRect, this.bitmapPaint);
        }
    }
}
