package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back: to the screen kept in events when there is one (details, player, settings), else from a
 * section to the profile's home (3 movies, 4 series, 5 my list, 6 podcasts, 7 new, 8-12 the others).
 * Kind 9, the settings' profile switch, goes to the loading screen, which shows the profile choice.
 */
public final class BackLambda implements Function0 {
    private final StateHolder events;
    private final StateHolder uiState;
    private final int kind;

    public BackLambda(StateHolder events, StateHolder uiState, int kind) {
        this.events = events;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object previous = events.getValue();
        ContentItem profile = profileOf(uiState.getValue());
        if (kind == 9) {
            events.setValue(null);
            uiState.setValue(LoadingState.INSTANCE);
        } else if (previous != null) {
            events.setValue(null);
            uiState.setValue(previous);
        } else if (profile != null && !(uiState.getValue() instanceof HomeState)) {
            uiState.setValue(new HomeState(profile));
        }
        return Unit.INSTANCE;
    }

    /** The profile a section screen or the settings show (null for the other screens). */
    public static ContentItem profileOf(Object state) {
        if (state instanceof HomeState) return ((HomeState) state).item;
        if (state instanceof MoviesState) return ((MoviesState) state).item;
        if (state instanceof SeriesState) return ((SeriesState) state).item;
        if (state instanceof MyListState) return ((MyListState) state).item;
        if (state instanceof PodcastsState) return ((PodcastsState) state).item;
        if (state instanceof NewState) return ((NewState) state).item;
        if (state instanceof SettingsState) return ((SettingsState) state).item;
        return null;
    }

    /** The section screen of a tab for a profile. */
    public static ScreenState tab(ContentType type, ContentItem profile) {
        switch (type) {
            case Movies: return new MoviesState(profile);
            case Series: return new SeriesState(profile);
            case MyList: return new MyListState(profile);
            case Podcasts: return new PodcastsState(profile);
            case New: return new NewState(profile);
            default: return new HomeState(profile);
        }
    }
}
