package unnamed;

/** TransformOrigin(pivotX, pivotY) packed as Compose packs it: x in the high 32 bits, y in the low. */
public final class kp2 {
    private kp2() {
    }

    public static long b(float pivotX, float pivotY) {
        return (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;
    }
}
