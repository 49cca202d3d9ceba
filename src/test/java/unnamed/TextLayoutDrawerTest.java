/*
 * Draws TextLayoutDrawer output onto bitmaps with native Robolectric graphics and reads pixels
 * back. The first test fills the drawer's layouts, colors and drop-shadow edge and draws with
 * true; the second gives it a cue bitmap and target rectangle and draws with false. The drawer's
 * fields are set directly before each draw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayoutDrawerTest {
    /**
     * Lays out "Hola" at width 100 with the given paint, so both layouts share the drawer's own
     * paint.
     */
    private static StaticLayout layout(TextPaint paint) {
        return StaticLayout.Builder.obtain("Hola", 0, 4, paint, 100).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
    }

    @Test
    public void drawsBackgroundBehindTheTextAndClearsTheShadow() {
        TextLayoutDrawer drawer = new TextLayoutDrawer(RuntimeEnvironment.getApplication());
        Bitmap target = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        drawer.textLayout = layout(drawer.textPaint);
        drawer.edgeLayout = layout(drawer.textPaint);
        drawer.windowColor = Color.BLUE;
        drawer.foregroundColor = Color.WHITE;
        drawer.edgeType = androidx.media3.ui.CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW;
        drawer.edgeColor = Color.BLACK;
        drawer.draw(new Canvas(target), true);
        // (1,1) falls on the window background, which is drawn behind the text.
        assertEquals(Color.BLUE, target.getPixel(1, 1));
        // The shadow layer set for the drop-shadow edge is removed afterwards, leaving the paint
        // with radius 0.
        assertEquals(0f, drawer.textPaint.getShadowLayerRadius(), 0f);
    }

    @Test
    public void bitmapModeScalesThePreparedBitmapIntoItsBounds() {
        TextLayoutDrawer drawer = new TextLayoutDrawer(RuntimeEnvironment.getApplication());
        Bitmap cue = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        cue.eraseColor(Color.RED);
        drawer.cueBitmap = cue;
        drawer.bitmapRect = new Rect(10, 10, 30, 30);
        Bitmap target = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawer.draw(new Canvas(target), false);
        // The 2×2 red bitmap is stretched over the 10..30 square: (20,20) inside is red, (35,35)
        // outside is not.
        assertEquals(Color.RED, target.getPixel(20, 20));
        assertNotEquals(Color.RED, target.getPixel(35, 35));
    }
}
