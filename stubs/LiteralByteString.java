package unnamed;

/** Replaces protobuf's ByteString.LiteralByteString (package-private): the bytes, from getOffsetIntoBytes(). */
public final class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    public int getOffsetIntoBytes() {
        return 0;
    }
}
