package unnamed;

/** The profile's list, suspend () -> rows. */
public final class MyListLambda implements FrameScope {
    private final ApiProvider dataSource;
    private final MyListState state;
    public MyListLambda(ApiProvider dataSource, MyListState state, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.state = state;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.rows(ContentType.MyList, state.item.id(), (kotlin.coroutines.Continuation) completion);
    }
}
