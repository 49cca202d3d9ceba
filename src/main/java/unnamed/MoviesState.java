/*
 * Its item's id keys this tab's labels through KeyUtils.keyOf.
 */
package unnamed;

/** Movies tab. */
public final class MoviesState implements ScreenState {
    public final ContentItem item;

    public MoviesState(ContentItem item) {
        this.item = item;
    }
}
