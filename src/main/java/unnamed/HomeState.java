package unnamed;

/** Home tab for the chosen profile. */
public final class HomeState implements ScreenState {
    public final ContentItem item;

    public HomeState(ContentItem item) {
        this.item = item;
    }
}
