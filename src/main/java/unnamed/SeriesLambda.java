package unnamed;

import android.content.Context;

/** HomeLambda's card actions for a Series screen. */
public final class SeriesLambda extends HomeLambda {
    public SeriesLambda(SeriesState state, ActionScope actions, Context context, ApiProvider dataSource, StateHolder events, StateHolder uiState, int kind) {
        super(state, actions, context, dataSource, events, uiState, kind);
    }
}
