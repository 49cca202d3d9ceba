package unnamed;

import com.google.protobuf.Internal;
import java.util.Arrays;

/** protobuf's UTF-8 check: u(bytes, from, to) tells whether that range is valid UTF-8. */
public final class qq3 {
    public static final qq3 a = new qq3();

    public boolean u(byte[] bytes, int from, int to) {
        return Internal.isValidUtf8(Arrays.copyOfRange(bytes, from, to));
    }
}
