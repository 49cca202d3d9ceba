/*
 * Its item's id is what MyListLambda asks the row source for.
 */
package unnamed;

/** My list tab. */
public final class MyListState implements ScreenState {
    public final ContentItem item;

    public MyListState(ContentItem item) {
        this.item = item;
    }
}
