package unnamed;

/** NavigateLambda's navigation from the Search screen. */
public final class SettingsNavigateLambda extends NavigateLambda implements yv0 {
    public SettingsNavigateLambda(SettingsState state, StateHolder events, StateHolder uiState, int kind) {
        super(state, events, uiState, kind);
    }
}
