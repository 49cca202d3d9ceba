package unnamed;

import java.nio.charset.Charset;

/** protobuf's Internal.UTF_8 (package-private there): the UTF-8 charset. */
public final class xa1 {
    public static final Charset a = java.nio.charset.StandardCharsets.UTF_8;

    private xa1() {
    }
}
