package unnamed;

/** Profile settings of the chosen profile. */
public final class SearchState implements ScreenState {
    public final ContentItem item;

    public SearchState(ContentItem item) {
        this.item = item;
    }
}
