package unnamed;

import kotlin.jvm.functions.Function1;

/** NavigateLambda's navigation from the Search screen. */
public final class SettingsNavigateLambda extends NavigateLambda implements Function1 {
    public SettingsNavigateLambda(SettingsState state, StateHolder events, StateHolder uiState, int kind) {
        super(state, events, uiState, kind);
    }
}
