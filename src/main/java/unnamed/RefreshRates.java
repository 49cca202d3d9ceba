package unnamed;

/** Display refresh rates against a video's frame rate. */
public final class RefreshRates {
    private RefreshRates() {
    }

    /** A refresh rate suits when it is a whole multiple (1x, 2x, ...) of the frame rate, within 1%. */
    public static boolean suits(float frameRate, float refreshRate) {
        float ratio = refreshRate / frameRate;
        long multiple = Math.round(ratio);
        return multiple >= 1 && Math.abs(ratio - multiple) < 0.01f * multiple;
    }
}
