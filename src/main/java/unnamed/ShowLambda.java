package unnamed;

import android.content.Context;

/** HomeLambda's actions for details (an episode) and settings (a title). */
public final class ShowLambda extends HomeLambda {
    public ShowLambda(ScreenState state, ActionScope actions, Context context, ApiProvider dataSource, StateHolder events, StateHolder uiState, int kind) {
        super(state, actions, context, dataSource, events, uiState, kind);
    }
}
