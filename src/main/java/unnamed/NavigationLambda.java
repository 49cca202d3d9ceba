package unnamed;

/** PlaybackLambda's navigation from the MyList screen. */
public final class NavigationLambda extends PlaybackLambda {
    public NavigationLambda(MyListState state, StateHolder events, StateHolder uiState, int kind) {
        super(state, events, uiState, kind);
    }
}
