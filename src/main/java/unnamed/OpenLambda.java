package unnamed;

/** NavigateLambda's navigation from the New screen. */
public final class OpenLambda extends NavigateLambda {
    public OpenLambda(NewState state, StateHolder events, StateHolder uiState, int kind) {
        super(state, events, uiState, kind);
    }
}
