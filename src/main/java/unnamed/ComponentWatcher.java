package unnamed;

/** Component callbacks registered on the application context (a resource cache's watcher). */
public interface ComponentWatcher extends android.content.ComponentCallbacks2 {
}
