package unnamed;

/** PlaybackLambda's navigation from the Search screen. */
public final class RatingLambda extends PlaybackLambda implements yv0 {
    public RatingLambda(SettingsState state, StateHolder events, StateHolder uiState, int kind) {
        super(state, events, uiState, kind);
    }
}
