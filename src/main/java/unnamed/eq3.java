package unnamed;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;

/** Media3 UnsupportedDrmException (final), held; the code builds it without a reason, which is REASON_UNSUPPORTED_SCHEME. */
public final class eq3 {
    public final UnsupportedDrmException exception = new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
}
