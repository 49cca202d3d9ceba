package unnamed;

import java.nio.charset.Charset;

/** Replaces protobuf's Internal.UTF_8 (package-private there): the UTF-8 charset. */
public final class ProtobufInternal {
    public static final Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;

    private ProtobufInternal() {
    }
}
