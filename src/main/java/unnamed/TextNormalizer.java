package unnamed;

import androidx.media3.common.MimeTypes;

/** Media3 MimeTypes.normalizeMimeType. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
