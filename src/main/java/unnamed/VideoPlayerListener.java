/*
 * Player.Listener that mirrors playback events into Compose state holders shared with the player
 * UI: errors, loading, playing, tracks and duration. When the video size changes, it finds the
 * hosting Activity. It keeps the display modes at the current resolution whose refresh rate
 * RefreshRates.suits the video frame rate, and requests the lowest of those rates as the window's
 * preferred mode. It then makes the PlayerView in slot 0 of playerViewHolder fill its parent with
 * fit scaling. Each callback writes its state on its own, so the player decides the order of the
 * updates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Player callbacks that write into the state holders. onVideoSizeChanged() may also change the
 * window's preferred display mode.
 */
public final class VideoPlayerListener implements Player.Listener
{
    public final ExoPlayer      player;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableLongState durationState;
    public final MutableState playingState;
    public final MutableState tracksState;
    /**
     * Slot 0 is read at callback time, so a PlayerView stored there after this listener is built
     * is still reached.
     */
    public final PlayerView[]   playerViewHolder;
    public final Context        context;
    public final MutableState failedState;

    public VideoPlayerListener(ExoPlayer player, MutableState loadingState, MutableState errorState, MutableLongState durationState, MutableState playingState, MutableState tracksState, PlayerView[] playerViewHolder, Context context, MutableState failedState)
    {
        this.player = player;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.durationState = durationState;
        this.playingState = playingState;
        this.tracksState = tracksState;
        this.playerViewHolder = playerViewHolder;
        this.context = context;
        this.failedState = failedState;
    }

    @Override
    public final void onPlayerError(PlaybackException error)
    {
        error.getClass();
        String message = error.getMessage();
        // A PlaybackException without a message falls back to a fixed Spanish text, so errorState
        // never receives null from this path.
        String text = message == null ? "Error de reproduccion" : message;

        this.errorState.setValue(text);
        // Error, loading and failure flags are written together. onPlaybackStateChanged clears
        // errorState again only on STATE_READY.
        this.loadingState.setValue(false);
        this.failedState.setValue(true);
    }

    @Override
    public final void onTracksChanged(Tracks tracks)
    {
        tracks.getClass();
        this.tracksState.setValue(tracks);
    }

    @Override
    public final void onIsPlayingChanged(boolean playing)
    {
        this.playingState.setValue(playing);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize)
    {
        videoSize.getClass();
        // The player's current video format (null before one is known).
        Format format = this.player.getVideoFormat();
        if (format != null)
        {
            // Media3 reports an unknown frame rate as Format.NO_VALUE (-1), which the frameRate <=
            // 1 check below excludes.
            float frameRate = format.frameRate;
            Context current = this.context;
            current.getClass();
            Activity activity;
            // Walks the ContextWrapper chain down to the Activity. A context that is neither an
            // Activity nor a wrapper ends the walk with activity null, and the mode switch is
            // skipped.
            while (true)
            {
                if (current instanceof Activity)
                {
                    activity = (Activity) current;
                    break;
                }

                if (!(current instanceof ContextWrapper))
                {
                    activity = null;
                    break;
                }

                current = ((ContextWrapper) current).getBaseContext();
                current.getClass();
            }

            // Prefer a display mode of the same resolution whose refresh rate suits the video's frame rate.
            if (activity != null && !(frameRate <= 1.0F))
            {
                Display display;
                // Activity.getDisplay exists from API 30 (R). Older releases use the WindowManager
                // default display.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    display = activity.getDisplay();
                }
                else
                {
                    display = activity.getWindowManager().getDefaultDisplay();
                }

                if (display != null)
                {
                    Display.Mode   currentMode    = display.getMode();
                    Display.Mode[] supportedModes = display.getSupportedModes();
                    supportedModes.getClass();
                    ArrayList<Display.Mode> sameSizeModes = new ArrayList<>();

                    for (Display.Mode candidate : supportedModes)
                    {
                        // Only modes with the current physical width and height are candidates, so
                        // the switch never changes resolution.
                        if (candidate.getPhysicalWidth() == currentMode.getPhysicalWidth() && candidate.getPhysicalHeight() == currentMode.getPhysicalHeight())
                        {
                            sameSizeModes.add(candidate);
                        }
                    }

                    ArrayList<Display.Mode> matchingModes = new ArrayList<>();
                    int count = sameSizeModes.size();
                    int index = 0;
                    while (index < count)
                    {
                        Display.Mode candidate = sameSizeModes.get(index);
                        index++;
                        // A mode is kept only when RefreshRates.suits accepts its refresh rate for this frame
                        // rate.
                        if (RefreshRates.suits(frameRate, candidate.getRefreshRate()))
                        {
                            matchingModes.add(candidate);
                        }
                    }

                    Display.Mode bestMode = null;
                    Iterator<Display.Mode> iterator = matchingModes.iterator();
                    if (iterator.hasNext())
                    {
                        bestMode = iterator.next();
                        if (iterator.hasNext())
                        {
                            // Keeps the lowest refresh rate among the matching modes, and on a tie
                            // the earlier mode stays. Example: matching rates 120, 60 and 60 pick
                            // the first 60 Hz mode.
                            float bestRate = bestMode.getRefreshRate();

                            do
                            {
                                Display.Mode next = iterator.next();
                                float nextRate = next.getRefreshRate();
                                if(Float.compare(bestRate, nextRate) > 0) {
                                    bestMode = next;
                                    bestRate = nextRate;
                                }
                            }
                            while(iterator.hasNext());
                        }
                    }

                    // With no matching mode, the window's preferred mode is left unchanged.
                    if (bestMode == null)
                    {
                        String.format("%.3f", Arrays.copyOf(new Object[]{frameRate}, 1));
                        ArrayList<Float> rates = new ArrayList<>(iy.f0(sameSizeModes));
                        int modeCount = sameSizeModes.size();
                        int modeIndex = 0;
                        while (modeIndex < modeCount)
                        {
                            Display.Mode candidate = sameSizeModes.get(modeIndex);
                            modeIndex++;
                            rates.add(candidate.getRefreshRate());
                        }

                        currentMode.getRefreshRate();
                        rates.toString();
                    }
                    else if (!RefreshRates.suits(frameRate, currentMode.getRefreshRate())
                            || !(currentMode.getRefreshRate() <= bestMode.getRefreshRate()))
                    {
                        // Reached when the current rate does not suit the frame rate, or suits it
                        // but is higher than the best one. Example: a current 120 and a best 60
                        // that both suit give a switch to 60, while a current 60 with a best 60
                        // gives no switch.
                        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                        // Skipping an unchanged id avoids an extra setAttributes call on every
                        // size change for the same video.
                        if (attributes.preferredDisplayModeId != bestMode.getModeId())
                        {
                            String.format("%.3f", Arrays.copyOf(new Object[]{frameRate}, 1));
                            bestMode.getRefreshRate();
                            currentMode.getRefreshRate();
                            // getAttributes returns the window's params object, and the new id
                            // takes effect once the params are passed back through setAttributes.
                            attributes.preferredDisplayModeId = bestMode.getModeId();
                            activity.getWindow().setAttributes(attributes);
                        }
                    }
                }
            }
        }

        // Only non-empty sizes touch the view. Slot 0 may still be null, hence the check.
        if (videoSize.width > 0 && videoSize.height > 0)
        {
            PlayerView view = this.playerViewHolder[0];
            if (view != null)
            {
                // RESIZE_MODE_FIT scales the video to fit inside the view while keeping its aspect
                // ratio, leaving bars over the rest.
                view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                // New MATCH_PARENT params replace whatever the view had, and requestLayout then
                // asks for a new layout pass.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.requestLayout();
            }
        }

    }

    @Override
    public final void onPlaybackStateChanged(int state)
    {
        // Loading shows only for idle and buffering.
        Boolean loading = state == Player.STATE_BUFFERING || state == Player.STATE_IDLE;
        // STATE_READY and STATE_ENDED both clear the loading flag.
        this.loadingState.setValue(loading);
        if (state == Player.STATE_READY)
        {
            // Reaching READY clears any error text left by an earlier onPlayerError, but
            // failedState is not reset here.
            this.errorState.setValue(null);
            // getDuration returns the negative C.TIME_UNSET while the duration is unknown, so the
            // > 0 test keeps the last known duration.
            long duration = this.player.getDuration();
            if (duration > 0L)
            {
                this.durationState.setLongValue(duration);
            }
        }

    }
}
