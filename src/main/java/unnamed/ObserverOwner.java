package unnamed;

/** Keeps observers; DisposeAction kind 3 removes one. */
public class ObserverOwner {
    public final java.util.List<Object> observers = new java.util.ArrayList<>();
}
