package unnamed;

/** Keeps listeners; DisposeAction kind 2 removes one. */
public class ListenerHost {
    public final java.util.List<HostListener> listeners = new java.util.ArrayList<>();
}
