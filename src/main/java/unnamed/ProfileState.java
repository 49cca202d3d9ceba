package unnamed;

/** PIN check for the chosen profile. */
public final class ProfileState implements ScreenState {
    public final ContentItem item;

    public ProfileState(ContentItem item) {
        this.item = item;
    }
}
