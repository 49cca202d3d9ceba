package unnamed;

/** The hero loader, suspend () -> HomeContent (op o.s); the kind is the screen that asks. */
public final class FilterLambda implements FrameScope {
    private final ApiProvider dataSource;
    private final int kind;

    public FilterLambda(ApiProvider dataSource, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.hero((kotlin.coroutines.Continuation) completion);
    }
}
