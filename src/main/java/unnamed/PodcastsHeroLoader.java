/*
 * Loads the podcasts hero by calling the data source's hero with the caller's continuation, so the
 * call suspends exactly as hero does.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The podcasts hero, suspend () -> HomeContent (op o.s). */
public final class PodcastsHeroLoader implements Function1 {
    private final ApiProvider dataSource;
    public PodcastsHeroLoader(Callbacks callbacks, ApiProvider dataSource, PodcastsState state, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Object completion) {
        // The result may be the coroutine suspension marker rather than the content, as with any
        // suspend call made from Java.
        return dataSource.hero((kotlin.coroutines.Continuation) completion);
    }
}
