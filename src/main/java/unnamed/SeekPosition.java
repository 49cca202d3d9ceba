package unnamed;

/** Media3 PositionHolder: the byte position to seek to. */
public final class SeekPosition {
    public long position;
}
