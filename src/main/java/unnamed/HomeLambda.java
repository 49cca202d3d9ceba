package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A card's actions in a tab: kind 0 opens the title's details, kind 1 plays a Continuar viendo card
 * from its saved position (PlaybackAuthCoroutine kind 3), as kind 5 does a history card of the settings
 * (kind 4); kind 4 shows the player the details opened (openPlayer); other kinds play the title. The
 * tab stays as the screen to go back to.
 */
public class HomeLambda implements Function1 {
    public final ScreenState state;
    public final ActionScope actions;
    public final Context context;
    public final ApiProvider dataSource;
    public final StateHolder events;
    public final StateHolder uiState;
    public final int kind;

    public HomeLambda(ScreenState state, ActionScope actions, Context context, ApiProvider dataSource, StateHolder events, StateHolder uiState, int kind) {
        this.state = state;
        this.actions = actions;
        this.context = context;
        this.dataSource = dataSource;
        this.events = events;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ContentItem item = (ContentItem) value;
        if (!(state instanceof DetailState)) {
            events.setValue(state);
        }
        if (kind == 0) {
            uiState.setValue(new DetailState(item));
        } else if (kind == 1 || kind == 5 && item.position() != null) {
            ContentItem profile = kind == 1 ? BackLambda.profileOf(state) : ((SettingsState) state).item;
            dataSource.resume(actions, item, profile, kind == 1 ? 3 : 4, uiState);
        } else if (kind == 4 && dataSource.playerOpen.getValue()) {
            dataSource.showPlayer(uiState);
        } else {
            dataSource.play(actions, item, uiState);
        }
        return Unit.INSTANCE;
    }
}
