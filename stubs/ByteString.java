package unnamed;

/** Replaces protobuf's ByteString (its constructor is package-private). */
public abstract class ByteString {
    public abstract int size();
}
