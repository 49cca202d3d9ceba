package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/** Media3 ParserException for a malformed container. */
public final class ContainerParseException extends ParserException {
    private ContainerParseException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MEDIA);
    }

    public static ContainerParseException malformed(Throwable cause, String message) {
        return new ContainerParseException(message, cause);
    }
}
