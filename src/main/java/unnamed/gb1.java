package unnamed;


/** Small shared helpers; d0 = whether a display refresh rate suits a video frame rate. */
public class gb1 {
    /** A refresh rate suits when it is a whole multiple (1x, 2x, ...) of the frame rate, within 1%. */
    public static boolean d0(float frameRate, float refreshRate) {
        float ratio = refreshRate / frameRate;
        long multiple = Math.round(ratio);
        return multiple >= 1 && Math.abs(ratio - multiple) < 0.01f * multiple;
    }
}
