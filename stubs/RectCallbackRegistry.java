package unnamed;

/** Replaces ui's internal ThrottledCallbacks: the window size, the entries by layout node id, and the global entries. */
public class RectCallbackRegistry {
    public long currentStamp;
    public final IntObjectTable byId = new IntObjectTable();
    public ChainedNode looseHead;
}
