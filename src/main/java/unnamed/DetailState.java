package unnamed;

/** Details of one title. */
public final class DetailState implements ScreenState {
    public final ContentItem item;

    public DetailState(ContentItem item) {
        this.item = item;
    }
}
