/*
 * Gives a Podcasts screen the card actions of HomeLambda, passing every constructor argument, kind
 * included, straight to it.
 */
package unnamed;

import android.content.Context;

/** HomeLambda's card actions for a Podcasts screen. */
public final class PodcastLambda extends HomeLambda {
    public PodcastLambda(PodcastsState state, ActionScope actions, Context context, ApiProvider dataSource, StateHolder events, StateHolder uiState, int kind) {
        super(state, actions, context, dataSource, events, uiState, kind);
    }
}
