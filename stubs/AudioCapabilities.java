package unnamed;

import androidx.media3.common.C;

/** Replaces Media3 AudioCapabilities' package-private ALL_SURROUND_ENCODINGS_AND_MAX_CHANNELS (encoding, max channels). */
public final class AudioCapabilities {
    public static final CompactMap ALL_SURROUND_ENCODINGS_AND_MAX_CHANNELS = new CompactMap(
            C.ENCODING_AC3, 6, C.ENCODING_AC4, 6, C.ENCODING_DTS, 6, C.ENCODING_E_AC3_JOC, 6,
            C.ENCODING_E_AC3, 8, C.ENCODING_DTS_HD, 8, C.ENCODING_DOLBY_TRUEHD, 8);

    private AudioCapabilities() {
    }
}
