/*
 * Maps kind to a tab's content type and asks the data source for that tab's rows, passing the
 * profile id and the caller's continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A tab's rows loader, suspend (profileId) -> rows: kind 0 my list, 1 new, 2 movies, 3 series, 4 home. */
public final class TabRowsLoader implements Function2 {
    /**
     * The kind is used as the index into this array, so it must be 0 to 4; any other value throws
     * ArrayIndexOutOfBoundsException on invoke.
     */
    private static final ContentType[] TABS = {ContentType.MyList, ContentType.New, ContentType.Movies, ContentType.Series, ContentType.Home};
    private final ApiProvider dataSource;
    private final int kind;

    public TabRowsLoader(ApiProvider dataSource, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object profileId, Object completion) {
        return dataSource.rows(TABS[kind], (String) profileId, (kotlin.coroutines.Continuation) completion);
    }
}
