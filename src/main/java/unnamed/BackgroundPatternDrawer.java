/*
 * Casts its receiver to DrawContext and paints a small line icon for the style, sizing every shape
 * from the canvas size so it stays centred. Positions and sizes travel as longs that hold two
 * float bit patterns: x or width in the high half, y or height in the low half. They are built
 * with floatToRawIntBits and read back with intBitsToFloat. The color and style fields are set
 * once in the constructor and read on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws one of six shapes chosen by style ordinal, in color (packed), the first argument of
 * every draw call.
 */
public final class BackgroundPatternDrawer implements Function1 {
   /**
    * Passed unchanged as the color argument to each drawArc, drawLine, drawRoundRect and
    * drawFigure call below.
    */
   public final long color;
   /**
    * Only its ordinal is read: 0 to 5 select a branch, and any other value falls to the default.
    */
   public final PatternStyle style;

   public BackgroundPatternDrawer(PatternStyle style, long color) {
      this.style = style;
      this.color = color;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The cast throws ClassCastException if the receiver is not a DrawContext.
      DrawContext scope = (DrawContext)receiver;
      // All six shapes use the same stroke width: 2.2 converted through scope.toPx.
      float strokeWidth = scope.toPx(2.2F);
      // scope.getSize() packs width in the high 32 bits and height in the low 32 bits as float bits.
      // center is repacked the same way. A 200×100 size gives center (100, 50).
      float halfWidth = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / 2.0F;
      float halfHeight = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) / 2.0F;
      long center = (long)Float.floatToRawIntBits(halfWidth) << 32 | (long)Float.floatToRawIntBits(halfHeight) & 4294967295L;
      switch(this.style.ordinal()) {
      case 0: {
         // The arc's bounding box is a square from center−radius to center+radius, and the arc
         // starts at 150 degrees and sweeps 240. For a 200×100 size where minDimension returns
         // 100, the radius is 36, the top-left corner is (64, 14) and the box is 72×72.
         float radius = SizeValues.minDimension(scope.getSize()) * 0.36F;
         int centerXBits = (int)(center >> 32);
         float left = Float.intBitsToFloat(centerXBits) - radius;
         int centerYBits = (int)(center & 4294967295L);
         float top = Float.intBitsToFloat(centerYBits) - radius;
         long topLeft = (long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L;
         float diameter = 2.0F * radius;
         scope.drawArc(this.color, 150.0F, 240.0F, topLeft, (long)Float.floatToRawIntBits(diameter) << 32 | (long)Float.floatToRawIntBits(diameter) & 4294967295L, new StrokeStyle(strokeWidth, 0.0F, 1, 0, 26));
         // The line runs from the center to a point 0.52 radius further in x and 0.28 radius lower
         // in y. With radius 36 and center (100, 50) it ends at (118.72, 39.92).
         float endX = 0.52F * radius + Float.intBitsToFloat(centerXBits);
         float endY = Float.intBitsToFloat(centerYBits) - radius * 0.28F;
         long endXBits = Float.floatToRawIntBits(endX);
         DrawContext.drawLine(scope, this.color, center, (long)Float.floatToRawIntBits(endY) & 4294967295L | endXBits << 32, strokeWidth, 480);
         break;
      }
      case 1: {
         // The arc box is 2r wide and 1.8r tall, with its top 0.9r above the center y, so the box
         // is centred on the center. The arc starts at 200 degrees and sweeps 140.
         float radius = SizeValues.minDimension(scope.getSize()) * 0.34F;
         int centerXBits = (int)(center >> 32);
         float left = Float.intBitsToFloat(centerXBits) - radius;
         int centerYBits = (int)(center & 4294967295L);
         float top = Float.intBitsToFloat(centerYBits) - 0.9F * radius;
         scope.drawArc(this.color, 200.0F, 140.0F, (long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L, (long)Float.floatToRawIntBits(2.0F * radius) << 32 | (long)Float.floatToRawIntBits(1.8F * radius) & 4294967295L, new StrokeStyle(strokeWidth, 0.0F, 1, 0, 26));
         // Each bar is 2.4 stroke widths wide, 0.72r tall and hangs down from the center y. The
         // left bar starts one stroke width left of the arc's left edge, and the right bar starts
         // 1.4 stroke widths left of the arc's right edge. That leaves 1.4 stroke widths inside
         // and 1 outside on one side, mirrored on the other, so the pair is symmetric about the
         // center.
         float leftBarX = Float.intBitsToFloat(centerXBits) - radius - strokeWidth;
         float leftBarY = Float.intBitsToFloat(centerYBits);
         long leftBarXBits = Float.floatToRawIntBits(leftBarX);
         long leftBarTopLeft = (long)Float.floatToRawIntBits(leftBarY) & 4294967295L | leftBarXBits << 32;
         float barWidth = strokeWidth * 2.4F;
         float barHeight = radius * 0.72F;
         DrawContext.drawRoundRect(scope, this.color, leftBarTopLeft, (long)Float.floatToRawIntBits(barWidth) << 32 | (long)Float.floatToRawIntBits(barHeight) & 4294967295L, (long)Float.floatToRawIntBits(strokeWidth) << 32 | (long)Float.floatToRawIntBits(strokeWidth) & 4294967295L, null, 240);
         float rightBarX = Float.intBitsToFloat(centerXBits) + radius - strokeWidth * 1.4F;
         float rightBarY = Float.intBitsToFloat(centerYBits);
         long rightBarXBits = Float.floatToRawIntBits(rightBarX);
         DrawContext.drawRoundRect(scope, this.color, (long)Float.floatToRawIntBits(rightBarY) & 4294967295L | rightBarXBits << 32, (long)Float.floatToRawIntBits(barWidth) << 32 | (long)Float.floatToRawIntBits(barHeight) & 4294967295L, (long)Float.floatToRawIntBits(strokeWidth) << 32 | (long)Float.floatToRawIntBits(strokeWidth) & 4294967295L, null, 240);
         break;
      }
      case 2: {
         // The box covers 78% of the width and 52% of the height and is centred. A 200×100 size
         // gives a 156×52 box at (22, 24), with corners of 4 converted through toPx.
         float boxWidth = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.78F;
         float boxHeight = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) * 0.52F;
         float left = (Float.intBitsToFloat((int)(scope.getSize() >> 32)) - boxWidth) / 2.0F;
         float top = (Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) - boxHeight) / 2.0F;
         long topLeft = (long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L;
         long size = (long)Float.floatToRawIntBits(boxWidth) << 32 | (long)Float.floatToRawIntBits(boxHeight) & 4294967295L;
         float cornerX = scope.toPx(4.0F);
         float cornerY = scope.toPx(4.0F);
         DrawContext.drawRoundRect(scope, this.color, topLeft, size, (long)Float.floatToRawIntBits(cornerX) << 32 | (long)Float.floatToRawIntBits(cornerY) & 4294967295L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 224);
         int centerYBits = (int)(center & 4294967295L);
         // Two short lines sit 0.05 box heights below the center and one longer line sits 0.25
         // below, with x ends given as fractions of the box width from the center. With box height
         // 52 and center y 50, these y values are 52.6 and 63.
         float upperLineY = 0.05F * boxHeight + Float.intBitsToFloat(centerYBits);
         float lowerLineY = boxHeight * 0.25F + Float.intBitsToFloat(centerYBits);
         int centerXBits = (int)(center >> 32);
         DrawContext.drawLine(scope, this.color, (long)Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) - 0.28F * boxWidth) << 32 | (long)Float.floatToRawIntBits(upperLineY) & 4294967295L, (long)Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) - 0.02F * boxWidth) << 32 | (long)Float.floatToRawIntBits(upperLineY) & 4294967295L, strokeWidth, 480);
         DrawContext.drawLine(scope, this.color, (long)Float.floatToRawIntBits(0.08F * boxWidth + Float.intBitsToFloat(centerXBits)) << 32 | (long)Float.floatToRawIntBits(upperLineY) & 4294967295L, (long)Float.floatToRawIntBits(0.3F * boxWidth + Float.intBitsToFloat(centerXBits)) << 32 | (long)Float.floatToRawIntBits(upperLineY) & 4294967295L, strokeWidth, 480);
         DrawContext.drawLine(scope, this.color, (long)Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) - 0.2F * boxWidth) << 32 | (long)Float.floatToRawIntBits(lowerLineY) & 4294967295L, (long)Float.floatToRawIntBits(boxWidth * 0.22F + Float.intBitsToFloat(centerXBits)) << 32 | (long)Float.floatToRawIntBits(lowerLineY) & 4294967295L, strokeWidth, 480);
         break;
      }
      case 3:
         // this style draws nothing
         break;
      case 4: {
         // Three rows, each 66% of the width and 14% of the height, are stacked from 22% of the
         // height with 12% gaps. For height 100 the rows start at y 22, 48 and 74, and the last
         // ends at 88.
         float rowWidth = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.66F;
         float left = (Float.intBitsToFloat((int)(scope.getSize() >> 32)) - rowWidth) / 2.0F;
         float rowHeight = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) * 0.14F;
         float gap = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) * 0.12F;
         float top = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) * 0.22F;

         for(int row = 0; row < 3; ++row) {
            long topLeft = (long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L;
            long size = (long)Float.floatToRawIntBits(rowWidth) << 32 | (long)Float.floatToRawIntBits(rowHeight) & 4294967295L;
            float cornerX = scope.toPx(2.0F);
            float cornerY = scope.toPx(2.0F);
            DrawContext.drawRoundRect(scope, this.color, topLeft, size, (long)Float.floatToRawIntBits(cornerX) << 32 | (long)Float.floatToRawIntBits(cornerY) & 4294967295L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 224);
            // Moves top down by one row height plus one gap after each row is drawn.
            top = rowHeight + gap + top;
         }
         break;
      }
      case 5: {
         float middleX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / 2.0F;
         float middleY = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) / 2.0F;
         float unit = SizeValues.minDimension(scope.getSize()) * 0.22F;
         // The two figures sit at middle−1.25u and middle+0.05u, with u = 0.22 of the minDimension of the
         // size.
         PlayerUtils.drawFigure(scope, this.color, middleY, unit, middleX - 1.25F * unit);
         PlayerUtils.drawFigure(scope, this.color, middleY, unit, unit * 0.05F + middleX);
         // The bar is 1.4 stroke widths wide and 2u tall, with its top u above the middle y. Its
         // left edge is 1.35u right of the middle, which is 1.3u right of the second figure's x
         // argument.
         long topLeft = (long)Float.floatToRawIntBits(1.35F * unit + middleX) << 32 | (long)Float.floatToRawIntBits(middleY - unit) & 4294967295L;
         long widthBits = Float.floatToRawIntBits(1.4F * strokeWidth);
         DrawContext.drawRoundRect(scope, this.color, topLeft, (long)Float.floatToRawIntBits(unit * 2.0F) & 4294967295L | widthBits << 32, (long)Float.floatToRawIntBits(strokeWidth) << 32 | (long)Float.floatToRawIntBits(strokeWidth) & 4294967295L, null, 240);
         break;
      }
      default:
         // An unknown ordinal reports failure and returns null instead of Unit.INSTANCE.
         KotlinChecks.noWhenBranchMatched();
         return null;
      }

      // Reached after any of ordinals 0 to 5.
      return Unit.INSTANCE;
   }
}
