package unnamed;

import java.util.List;

/** Profile choice; also the loaded settings lists (FetchCoroutine case 7), read as ProfileSettingsState. */
public final class FeedState extends ProfileSettingsState implements ScreenState {
    public FeedState(boolean loading, List first, List second, List rows) {
        super(loading, first, second, rows);
    }
}
