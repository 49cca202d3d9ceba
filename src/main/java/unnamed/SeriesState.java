package unnamed;

/** Series tab. */
public final class SeriesState implements ScreenState {
    public final ContentItem item;

    public SeriesState(ContentItem item) {
        this.item = item;
    }
}
