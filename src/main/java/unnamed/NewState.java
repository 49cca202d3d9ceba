package unnamed;

/** New and popular tab. */
public final class NewState implements ScreenState {
    public final ContentItem item;

    public NewState(ContentItem item) {
        this.item = item;
    }
}
