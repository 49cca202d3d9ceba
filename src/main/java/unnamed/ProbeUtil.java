package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.VorbisUtil;

/** Media3 VorbisUtil.verifyVorbisHeaderCapturePattern on a ParsableBuffer (its position advances alike). */
public final class ProbeUtil {
    private ProbeUtil() {
    }

    public static boolean verifyHeader(int headerType, ParsableBuffer buffer, boolean quiet) throws ContainerParseException {
        androidx.media3.common.util.ParsableByteArray real = buffer.toParsable();
        try {
            return VorbisUtil.verifyVorbisHeaderCapturePattern(headerType, real, quiet);
        } catch (ParserException e) {
            throw ContainerParseException.malformed(e, e.getMessage());
        } finally {
            buffer.setPosition(real.getPosition());
        }
    }
}
