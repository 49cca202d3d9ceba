/*
 * Fetches the New content rows with no item id. It passes on the continuation it is invoked with,
 * so dataSource.rows runs as a suspend call made from Java.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The new titles, suspend () -> rows. */
public final class NewTitlesLoader implements Function1 {
    private final ApiProvider dataSource;
    public NewTitlesLoader(Callbacks callbacks, ApiProvider dataSource, kotlin.coroutines.Continuation completion) {
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.rows(ContentType.New, null, (kotlin.coroutines.Continuation) completion);
    }
}
