package unnamed;

/** The new titles, suspend () -> rows. */
public final class SubtitleLambda implements FrameScope {
    private final ApiProvider dataSource;
    public SubtitleLambda(Callbacks callbacks, ApiProvider dataSource, kotlin.coroutines.Continuation completion) {
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.rows(ContentType.New, null, (kotlin.coroutines.Continuation) completion);
    }
}
