package unnamed;

/** Profile settings of the chosen profile. */
public final class SettingsState implements ScreenState {
    public final ContentItem item;

    public SettingsState(ContentItem item) {
        this.item = item;
    }
}
