package unnamed;

import android.content.Context;

/**
 * A card's actions in a tab: kind 0 opens the title's details, kind 1 plays its preview; other
 * kinds (an episode in details, a settings row) play the title. The tab stays as the screen to go
 * back to.
 */
public class HomeLambda implements FrameScope {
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
        } else {
            dataSource.play(actions, item, uiState);
        }
        return UnitResult.INSTANCE;
    }
}
