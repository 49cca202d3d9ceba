/*
 * Passes a Movies screen's state and services unchanged to HomeLambda, so Movies cards act as
 * HomeLambda's cards do.
 */
package unnamed;

import android.content.Context;

/** HomeLambda's card actions for a Movies screen. */
public final class MoviesLambda extends HomeLambda {
    public MoviesLambda(MoviesState state, ActionScope actions, Context context, ApiProvider dataSource, StateHolder events, StateHolder uiState, int kind) {
        super(state, actions, context, dataSource, events, uiState, kind);
    }
}
