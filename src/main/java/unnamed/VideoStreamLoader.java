/*
 * Starts a video's stream by calling ApiProvider.startStream with the state's id. invoke ignores
 * its first argument and hands the caller's continuation on, returning startStream's result or its
 * suspension marker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Starts the video's stream, suspend (any) -> PlaybackStream (op pb.start). */
public final class VideoStreamLoader implements Function2 {
    private final ApiProvider dataSource;
    private final VideoState state;
    public VideoStreamLoader(ApiProvider dataSource, VideoState state, kotlin.coroutines.Continuation completion) {
        this.dataSource = dataSource;
        this.state = state;
    }

    @Override
    public Object invoke(Object unused, Object completion) {
        return dataSource.startStream(state.id(), (kotlin.coroutines.Continuation) completion);
    }
}
