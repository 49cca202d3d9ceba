package unnamed;

/** NavigateLambda's navigation from the MyList screen. */
public final class NavigationLambda extends NavigateLambda {
    public NavigationLambda(MyListState state, StateHolder events, StateHolder uiState, int kind) {
        super(state, events, uiState, kind);
    }
}
