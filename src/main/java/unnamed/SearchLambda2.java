package unnamed;

/** Settings: kind 0 the profile's home rows, kind 1 its list, suspend () -> rows. */
public final class SearchLambda2 implements FrameScope {
    private final ApiProvider dataSource;
    private final SearchState state;
    private final int kind;
    public SearchLambda2(ApiProvider dataSource, SearchState state, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.rows(kind == 0 ? ContentType.Home : ContentType.MyList, state.item.id(), (kotlin.coroutines.Continuation) completion);
    }
}
