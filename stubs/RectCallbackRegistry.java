package unnamed;

/** Replaces ui's internal ThrottledCallbacks: the window size, the entries by layout node id, and the global entries. */
public class RectCallbackRegistry {
    public long windowSize;
    public final IntObjectTable rectChangedMap = new IntObjectTable();
    public ChainedNode globalChangeEntries;
}
