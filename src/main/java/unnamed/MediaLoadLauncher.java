package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Starts one PlaybackSetupBlock in scope when isLoading reads false, and always returns Unit.INSTANCE whether or
 * not a load was started.
 */
public final class MediaLoadLauncher implements Function0
{
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final PlaybackRequest request;
    public final Function2 onStarted;
    public final MutableState videoState;
    public final ExoPlayer player;
    public final Function2 onLimit;
    public final MutableState statusState;
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String type;
    public final MutableLongState start;
    public final SourceHolder mediaSource;
    public final String language;
    public final MutableState subtitleState;
    public final MutableLongState duration;
    public final MutableState errorState;
    public final MutableState limitState;

    public MediaLoadLauncher(CoroutineScope scope, MutableState isLoading, PlaybackRequest request, Function2 onStarted, MutableState videoState, ExoPlayer player, Function2 onLimit, MutableState statusState, String mediaId, String title, String subtitle, String url, String type, MutableLongState start, SourceHolder mediaSource, String language, MutableState subtitleState, MutableLongState duration, MutableState errorState, MutableState limitState)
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
    public final Object invoke()
    {
        // Only start a new load when none is running.
        if (!((Boolean)this.isLoading.getValue()).booleanValue())
        {
            // Arguments must follow PlaybackSetupBlock's constructor order. isLoading goes last, as its loading
            // state, so the block sets the same state this check reads. The trailing null
            // fills its last parameter.
            PlaybackSetupBlock block = new PlaybackSetupBlock(this.request, this.onStarted, this.videoState, this.player, this.onLimit, this.limitState, this.statusState, this.mediaId, this.title,
                    this.subtitle, this.url, this.type, this.start, this.mediaSource, this.language, this.subtitleState, this.duration, this.errorState, this.isLoading, null);
            // Passes the block to CoroutineUtils.launch together with scope, null and 3. b() returns without
            // waiting for the block.
            CoroutineUtils.launch(this.scope, null, block, 3);
        }

        return Unit.INSTANCE;
    }
}
