package unnamed;

import com.google.protobuf.Internal;
import java.util.Arrays;

/** Replaces protobuf's package-private Utf8: processor.isValidUtf8(bytes, index, limit) tells whether that range is valid UTF-8. */
public final class Utf8 {
    public static final Processor processor = new Processor();

    private Utf8() {
    }

    public static final class Processor {
        public boolean isValidUtf8(byte[] bytes, int index, int limit) {
            return Internal.isValidUtf8(Arrays.copyOfRange(bytes, index, limit));
        }
    }
}
