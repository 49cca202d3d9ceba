package unnamed;

/**
 * Navigation from a screen: a section (ContentType) opens that tab for the same profile, the settings
 * (AppSection.Settings) the profile's settings, a ScreenState that screen; a title
 * (ContentItem) opens its details with this screen to go back to; anything else (the player's
 * end) goes back.
 */
public class PlaybackLambda implements FrameScope {
    public final ScreenState state;
    public final StateHolder events;
    public final StateHolder uiState;
    public final int kind;

    public PlaybackLambda(ScreenState state, StateHolder events, StateHolder uiState, int kind) {
        this.state = state;
        this.events = events;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        ContentItem profile = LabelLambda.profileOf(state);
        if (profile == null) {
            profile = LabelLambda.profileOf(events.getValue());
        }
        if (target instanceof ContentType && profile != null) {
            events.setValue(null);
            uiState.setValue(LabelLambda.tab((ContentType) target, profile));
        } else if (target == AppSection.Settings && profile != null) {
            events.setValue(null);
            uiState.setValue(new SettingsState(profile));
        } else if (target instanceof ScreenState) {
            events.setValue(null);
            uiState.setValue(target);
        } else if (target instanceof ContentItem) {
            if (profile != null && LabelLambda.profileOf(state) != null) {
                events.setValue(state);
            }
            uiState.setValue(new DetailState((ContentItem) target));
        } else {
            new LabelLambda(events, uiState, kind).invoke();
        }
        return UnitResult.INSTANCE;
    }
}
