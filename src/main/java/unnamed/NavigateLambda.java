package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation from a screen: a section (ContentType) opens that tab for the same profile, the settings
 * (AppSection.Settings) the profile's settings, a ScreenState that screen; a title
 * (ContentItem) opens its details with this screen to go back to; anything else (the player's
 * end) goes back.
 */
public class NavigateLambda implements Function1 {
    public final ScreenState state;
    public final StateHolder events;
    public final StateHolder uiState;
    public final int kind;

    public NavigateLambda(ScreenState state, StateHolder events, StateHolder uiState, int kind) {
        this.state = state;
        this.events = events;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        ContentItem profile = BackLambda.profileOf(state);
        if (profile == null) {
            profile = BackLambda.profileOf(events.getValue());
        }
        if (target instanceof ContentType && profile != null) {
            events.setValue(null);
            uiState.setValue(BackLambda.tab((ContentType) target, profile));
        } else if (target == AppSection.Settings && profile != null) {
            events.setValue(null);
            uiState.setValue(new SettingsState(profile));
        } else if (target instanceof ScreenState) {
            events.setValue(null);
            uiState.setValue(target);
        } else if (target instanceof ContentItem) {
            if (profile != null && BackLambda.profileOf(state) != null) {
                events.setValue(state);
            }
            uiState.setValue(new DetailState((ContentItem) target));
        } else {
            new BackLambda(events, uiState, kind).invoke();
        }
        return Unit.INSTANCE;
    }
}
