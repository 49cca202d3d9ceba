/*
 * Loads the titles related to the title in a DetailState, as a suspend function whose only
 * argument is its continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Titles related to the one in details (op s.rel), suspend () -> list. */
public final class RelatedTitlesLoader implements Function1 {
    private final ApiProvider dataSource;
    private final DetailState state;
    /**
     * The callbacks and the completion given here are not kept. Only the data source and the state
     * are used.
     */
    public RelatedTitlesLoader(Callbacks callbacks, ApiProvider dataSource, DetailState state, kotlin.coroutines.Continuation completion) {
        this.dataSource = dataSource;
        this.state = state;
    }

    @Override
    public Object invoke(Object completion) {
        // state.item is read at call time, and the continuation is passed straight through, so the
        // call suspends on the caller's coroutine.
        return dataSource.related(state.item, (kotlin.coroutines.Continuation) completion);
    }
}
