package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 0: the podcasts rows, suspend (profileId) -> rows. Kind 1: starts a title's stream, suspend (item) -> PlaybackStream (op pb.start). */
public final class PodcastRowsOrStreamLoader implements Function2 {
    private final ApiProvider dataSource;
    private final int kind;
    public PodcastRowsOrStreamLoader(Object owner, ApiProvider dataSource, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return kind == 0 ? dataSource.rows(ContentType.Podcasts, (String) value, (kotlin.coroutines.Continuation) completion)
                : dataSource.startStream(((ContentItem) value).id(), (kotlin.coroutines.Continuation) completion);
    }
}
