/*
 * Starts a video's stream through ApiProvider.startStream. It uses the state's source id when
 * there is one and falls back to the state's id when the source is null. invoke ignores its first
 * argument and passes the continuation through, so it returns whatever startStream returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Starts the video's stream from its source id, suspend (any) -> PlaybackStream (op pb.start). */
public final class VideoSourceStreamLoader implements Function2 {
    private final VideoState state;
    private final ApiProvider dataSource;
    public VideoSourceStreamLoader(VideoState state, Callbacks callbacks, android.content.Context context, ApiProvider dataSource, kotlin.coroutines.Continuation completion) {
        this.state = state;
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Object unused, Object completion) {
        return dataSource.startStream(state.source() != null ? state.source() : state.id(), (kotlin.coroutines.Continuation) completion);
    }
}
