package unnamed;

/** Titles related to the one in details (same type, from the home rows), suspend () -> list. */
public final class DetailLambda2 implements FrameScope {
    private final ApiProvider dataSource;
    private final DetailState state;
    public DetailLambda2(Callbacks callbacks, ApiProvider dataSource, DetailState state, kotlin.coroutines.Continuation completion) {
        this.dataSource = dataSource;
        this.state = state;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.find(ContentType.Home, "", state.item.type(), null, (kotlin.coroutines.Continuation) completion);
    }
}
