package unnamed;

import java.util.List;

/** Profile choice; also the loaded settings lists (FetchCoroutine case 7). */
public final class FeedState implements ScreenState {
    public final boolean loading;
    public final List first;
    public final List second;
    public final List rows;

    public FeedState(boolean loading, List first, List second, List rows) {
        this.loading = loading;
        this.first = first;
        this.second = second;
        this.rows = rows;
    }
}
