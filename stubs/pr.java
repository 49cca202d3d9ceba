package unnamed;

/** Replaces protobuf's ByteString (its constructor is package-private). */
public abstract class pr {
    public abstract int size();
}
