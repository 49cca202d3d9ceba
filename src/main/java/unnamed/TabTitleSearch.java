package unnamed;

import kotlin.jvm.functions.Function3;

/** A tab's titles whose name holds a text, suspend (query, profileId) -> list: 0 home, 1 movies, 2 series. */
public final class TabTitleSearch implements Function3 {
    private static final ContentType[] TABS = {ContentType.Home, ContentType.Movies, ContentType.Series};
    private final ApiProvider dataSource;
    private final int kind;
    public TabTitleSearch(ApiProvider dataSource, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object query, Object profileId, Object completion) {
        return dataSource.find(TABS[kind], (String) query, null, (String) profileId, (kotlin.coroutines.Continuation) completion);
    }
}
