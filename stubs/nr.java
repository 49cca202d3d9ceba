package unnamed;

/** Replaces protobuf's ByteString.LiteralByteString (package-private): n holds the bytes, l() is the offset. */
public final class nr extends pr {
    public final byte[] n;

    public nr(byte[] bytes) {
        this.n = bytes;
    }

    @Override
    public int size() {
        return n.length;
    }

    public int l() {
        return 0;
    }
}
