/*
 * Two constructors store either a State or a SpinDirection in target, and kind decides how invoke
 * casts target and its own argument. Kinds 0 and 1 ignore the argument and return a PackedOffset
 * with only the x half set. Kind 2 casts the argument to a draw scope, paints directly and returns
 * Unit. In kind 2, amplitude serves as the stroke's alpha, and offset drives both the glow and how
 * far the arc stretches.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1: the packed x offset of a sliding text, amplitude (its way) times what remains of the animation,
 * plus offset. Kind 2: the player's seek indicator, an arc with arrow heads turning the given way, pulsing with offset.
 */
public final class StarDrawer implements Function1 {
    public final int kind;
    public final float amplitude;
    public final float offset;
    public final Object target;

    public StarDrawer(float amplitude, State animated, float offset, int kind) {
        this.kind = kind;
        this.amplitude = amplitude;
        this.target = animated;
        this.offset = offset;
    }

    public StarDrawer(float amplitude, float offset, SpinDirection direction) {
        this.kind = 2;
        this.amplitude = amplitude;
        this.offset = offset;
        this.target = direction;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        float offset = this.offset;
        float amplitude = this.amplitude;
        switch (kind) {
            case 0: {
                State animated = (State) target;
                // Example: amplitude 40, offset 0 and animated value 0.25 give round(0.75 × 40) =
                // 30. Shifting left by 32 puts 30 in the x half and leaves y at 0, so the offset
                // shrinks to offset as the value reaches 1.
                long packed = (long) MathUtils.roundToInt((1.0f - ((Number) animated.getValue()).floatValue()) * amplitude + offset) << 32;
                return new PackedOffset(packed);
            }
            case 1: {
                State animated = (State) target;
                long packed = (long) MathUtils.roundToInt((1.0f - ((Number) animated.getValue()).floatValue()) * amplitude + offset) << 32;
                return new PackedOffset(packed);
            }
            default: {
                // Arc with arrow heads at its end; the arc stretches and the glow grows with the pulse
                SpinDirection direction = (SpinDirection) target;
                DrawContext scope = (DrawContext) obj;
                long color = ColorValues.copy(ColorValues.WHITE, amplitude);
                float strokeWidth = scope.toPx(2.1f);
                // The scope size packs the width's float bits high and the height's float bits
                // low; halving each gives the centre.
                float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) / 2.0f;
                long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                // The radius is 30% of the smaller side; a 100×80 area gives 24.
                float radius = SizeValues.minDimension(scope.getSize()) * 0.3f;
                // sin(offset·π) is 0 when offset is 0 or 1 and peaks at 1 when offset is 0.5. The
                // glow circle is drawn only when offset is above 0.
                float pulse = (float) Math.sin((float) (offset * Math.PI));
                if (offset > 0.0f) {
                    scope.drawCircle(radius * 0.92f, ColorValues.copy(Palette.ACCENT, amplitude * 0.58f * pulse), center);
                }
                SpinDirection forward = SpinDirection.Forward;
                // Backward mirrors forward: a start of 144 with a negative sweep instead of 36
                // with a positive one. The stretch adds up to 72 degrees to the sweep and pulls
                // the start back by a quarter of it; at pulse 1, forward gives a start of 18 and a
                // sweep of 360.
                float baseStart = direction == forward ? 36.0f : 144.0f;
                float baseSweep = direction == forward ? 288.0f : -288.0f;
                float stretch = pulse * 72.0f;
                float startAngle = direction == forward ? baseStart - (0.25f * stretch) : baseStart + (0.25f * stretch);
                float sweepAngle = direction == forward ? baseSweep + stretch : baseSweep - stretch;
                int xBits = (int) (center >> 32);
                float left = Float.intBitsToFloat(xBits) - radius;
                int yBits = (int) (center & 4294967295L);
                float top = Float.intBitsToFloat(yBits) - radius;
                // The top-left corner of the arc's bounding square, whose side is the diameter, so
                // the arc sits on the circle of this radius.
                long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                float diameter = radius * 2.0f;
                scope.drawArc(color, startAngle, sweepAngle, topLeft,
                        ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L),
                        new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26));
                float headLength = scope.toPx(4.25f);
                float headSpacing = scope.toPx(5.0f);
                // The arrow tip sits where the arc ends, at start + sweep; with forward and no
                // pulse that is 36 + 288 = 324 degrees.
                double radians = Math.toRadians(sweepAngle + startAngle);
                float tipX = ((float) Math.cos(radians)) * radius + Float.intBitsToFloat(xBits);
                float tipY = ((float) Math.sin(radians)) * radius + Float.intBitsToFloat(yBits);
                long tip = ((long) Float.floatToRawIntBits(tipX) << 32) | (Float.floatToRawIntBits(tipY) & 4294967295L);
                // The tangent is the radial vector turned by 90 degrees, with its sign flipped for
                // backward so it follows the arc's direction of travel. The normal is the outward
                // radial unit vector.
                long tangent = direction == forward
                        ? ((long) Float.floatToRawIntBits(-((float) Math.sin(radians))) << 32) | (Float.floatToRawIntBits((float) Math.cos(radians)) & 4294967295L)
                        : ((long) Float.floatToRawIntBits((float) Math.sin(radians)) << 32) | (Float.floatToRawIntBits(-((float) Math.cos(radians))) & 4294967295L);
                long normal = ((long) Float.floatToRawIntBits((float) Math.cos(radians)) << 32) | (Float.floatToRawIntBits((float) Math.sin(radians)) & 4294967295L);
                PlayerUtils.drawArrowStroke(tangent, headLength, scope, color, normal, strokeWidth, tip);
                // The second head sits headSpacing further along the tangent from the tip, giving
                // a double arrow.
                float secondX = Float.intBitsToFloat((int) (tangent >> 32)) * headSpacing + Float.intBitsToFloat((int) (tip >> 32));
                float secondY = Float.intBitsToFloat((int) (tangent & 4294967295L)) * headSpacing + Float.intBitsToFloat((int) (tip & 4294967295L));
                PlayerUtils.drawArrowStroke(tangent, headLength, scope, color, normal, strokeWidth,
                        ((long) Float.floatToRawIntBits(secondX) << 32) | (Float.floatToRawIntBits(secondY) & 4294967295L));
                return Unit.INSTANCE;
            }
        }
    }
}
