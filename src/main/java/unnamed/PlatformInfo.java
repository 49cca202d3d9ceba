package unnamed;

/** Media3 Util.SDK_INT. */
public final class PlatformInfo {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private PlatformInfo() {
    }
}
