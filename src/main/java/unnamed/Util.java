package unnamed;

/** Media3 common Util, the members the code calls. */
public final class Util {
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }

    public static boolean areEqual(Object first, Object second) {
        return androidx.media3.common.util.Util.areEqual(first, second);
    }

    public static int channelMaskForCount(int channelCount) {
        return androidx.media3.common.util.Util.getAudioTrackChannelConfig(channelCount);
    }

    public static int minSdkForEncoding(int encoding) {
        return androidx.media3.common.util.Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }
}
