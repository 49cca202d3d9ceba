package unnamed;

import java.util.List;

/** The profile editor's loaded settings: loading flag, the watched and continue-watching items, the home rows. */
public class ProfileSettingsState {
    public final boolean loading;
    public final List first;
    public final List second;
    public final List rows;

    public ProfileSettingsState(boolean loading, List first, List second, List rows) {
        this.loading = loading;
        this.first = first;
        this.second = second;
        this.rows = rows;
    }
}
