package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Starts one PlaybackSetupBlock in scope when isLoading reads false, and always returns op3.a whether or
 * not a load was started.
 */
public final class MediaLoadLauncher implements wv0
{
    public final u70 scope;
    public final gx1 isLoading;
    public final PlaybackRequest request;
    public final SearchUseCase onStarted;
    public final gx1 videoState;
    public final ExoPlayer player;
    public final SearchUseCase onLimit;
    public final gx1 statusState;
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String type;
    public final p52 start;
    public final SourceHolder mediaSource;
    public final String language;
    public final gx1 subtitleState;
    public final p52 duration;
    public final gx1 errorState;
    public final gx1 limitState;

    public MediaLoadLauncher(u70 scope, gx1 isLoading, PlaybackRequest request, SearchUseCase onStarted, gx1 videoState, ExoPlayer player, SearchUseCase onLimit, gx1 statusState, String mediaId, String title, String subtitle, String url, String type, p52 start, SourceHolder mediaSource, String language, gx1 subtitleState, p52 duration, gx1 errorState, gx1 limitState)
    {
        this.scope = scope;
        this.isLoading = isLoading;
        this.request = request;
        this.onStarted = onStarted;
        this.videoState = videoState;
        this.player = player;
        this.onLimit = onLimit;
        this.statusState = statusState;
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.type = type;
        this.start = start;
        this.mediaSource = mediaSource;
        this.language = language;
        this.subtitleState = subtitleState;
        this.duration = duration;
        this.errorState = errorState;
        this.limitState = limitState;
    }

    @Override
    public final Object b()
    {
        // Only start a new load when none is running.
        if (!((Boolean)this.isLoading.getValue()).booleanValue())
        {
            // Arguments must follow PlaybackSetupBlock's constructor order. isLoading goes last, as its loading
            // state, so the block sets the same state this check reads. The trailing null
            // fills its last parameter.
            PlaybackSetupBlock block = new PlaybackSetupBlock(this.request, this.onStarted, this.videoState, this.player, this.onLimit, this.limitState, this.statusState, this.mediaId, this.title,
                    this.subtitle, this.url, this.type, this.start, this.mediaSource, this.language, this.subtitleState, this.duration, this.errorState, this.isLoading, null);
            // Passes the block to id1.Q together with scope, null and 3. b() returns without
            // waiting for the block.
            id1.Q(this.scope, null, block, 3);
        }

        return op3.a;
    }
}
