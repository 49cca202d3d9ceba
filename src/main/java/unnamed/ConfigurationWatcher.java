package unnamed;

/** Component callbacks registered on the application context (a configuration watcher). */
public interface ConfigurationWatcher extends android.content.ComponentCallbacks2 {
}
