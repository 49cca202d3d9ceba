package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Starts one PlaybackSetupBlock block in scope when isLoading reads false, and always returns op3.a whether or
 * not a load was started.
 */
public final class MediaLoadLauncher implements wv0
{
    public final u70           scope;
    public final gx1           isLoading;
    public final PlaybackRequest           source;
    public final SearchUseCase firstUseCase;
    public final gx1           firstState;
    public final ExoPlayer     player;
    public final SearchUseCase secondUseCase;
    public final gx1           secondState;
    public final String        firstText;
    public final String        secondText;
    public final String        thirdText;
    public final String        fourthText;
    public final String        fifthText;
    public final p52           firstLongState;
    public final SourceHolder           settings;
    public final String        sixthText;
    public final gx1           thirdState;
    public final p52           secondLongState;
    public final gx1           fourthState;
    public final gx1           fifthState;

    public MediaLoadLauncher(u70 scope, gx1 isLoading, PlaybackRequest source, SearchUseCase firstUseCase, gx1 firstState, ExoPlayer player, SearchUseCase secondUseCase, gx1 secondState, String firstText, String secondText, String thirdText, String fourthText, String fifthText, p52 firstLongState, SourceHolder settings, String sixthText, gx1 thirdState, p52 secondLongState, gx1 fourthState, gx1 fifthState)
    {
        this.scope = scope;
        this.isLoading = isLoading;
        this.source = source;
        this.firstUseCase = firstUseCase;
        this.firstState = firstState;
        this.player = player;
        this.secondUseCase = secondUseCase;
        this.secondState = secondState;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstLongState = firstLongState;
        this.settings = settings;
        this.sixthText = sixthText;
        this.thirdState = thirdState;
        this.secondLongState = secondLongState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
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
            PlaybackSetupBlock block = new PlaybackSetupBlock(this.source, this.firstUseCase, this.firstState, this.player, this.secondUseCase, this.fifthState, this.secondState, this.firstText, this.secondText,
                    this.thirdText, this.fourthText, this.fifthText, this.firstLongState, this.settings, this.sixthText, this.thirdState, this.secondLongState, this.fourthState, this.isLoading, null);
            // Passes the block to id1.Q together with scope, null and 3. b() returns without
            // waiting for the block.
            id1.Q(this.scope, null, block, 3);
        }

        return op3.a;
    }
}
