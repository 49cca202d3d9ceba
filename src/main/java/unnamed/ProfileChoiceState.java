package unnamed;

import java.util.List;

/** Profile choice; also the loaded settings lists (FetchCoroutine case 7), read as ProfileSettingsState. */
public final class ProfileChoiceState extends ProfileSettingsState implements ScreenState {
    public ProfileChoiceState(boolean loading, List first, List second, List rows) {
        super(loading, first, second, rows);
    }
}
