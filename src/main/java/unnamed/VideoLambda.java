/*
 * Loads the video host's rows. invoke asks ApiProvider.rows for Home when kind is 0 and New for
 * any other kind, passing null and the caller's continuation straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The video host's rows: kind 0 home, 1 new, suspend () -> rows. */
public final class VideoLambda implements Function1 {
    private final ApiProvider dataSource;
    private final int kind;
    public VideoLambda(ApiProvider dataSource, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.rows(kind == 0 ? ContentType.Home : ContentType.New, null, (kotlin.coroutines.Continuation) completion);
    }
}
