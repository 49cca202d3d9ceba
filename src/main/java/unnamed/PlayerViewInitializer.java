/*
 * Sets up a media3 PlayerView for the given player in one of two modes, chosen by the constructor
 * used. Mode 0 takes a Context, inflates the view from a layout, styles its subtitles and returns
 * the view. Mode 1 takes an existing PlayerView, rebinds the player and requests a layout,
 * returning Unit. Both hide the built-in controller, fit the video inside the view, fill the
 * parent and store the view in views[0] for the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.R;

public final class PlayerViewInitializer implements Function1 {
    public final int kind;
    public final PlayerView[] views;
    public final ExoPlayer player;

    public PlayerViewInitializer(ExoPlayer player, PlayerView[] views) {
        // The player-first argument order selects mode 0, which inflates a new view.
        this.kind = 0;
        this.player = player;
        this.views = views;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0:
                Context ctx = (Context) target;
                ctx.getClass();
                // Inflated without a parent; the cast below fails with ClassCastException if the
                // layout root is not a PlayerView.
                View inflated = LayoutInflater.from(ctx).inflate(R.layout.tv_player_view, null, false);
                inflated.getClass();
                PlayerView playerView = (PlayerView) inflated;
                playerView.setPlayer(player);
                playerView.setUseController(false);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                Typeface fontTypeface = ResourcesCompat.getFont(playerView.getContext(), R.font.auras_sans_small_medium);
                SubtitleView subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    subtitleView.setVisibility(View.VISIBLE);
                    // Embedded cue styles and sizes are turned off so the fixed style and size set
                    // below apply to every cue.
                    subtitleView.setApplyEmbeddedStyles(false);
                    subtitleView.setApplyEmbeddedFontSizes(false);
                    // White text, a transparent background and window, and an outline edge in
                    // black at alpha 190 of 255.
                    CaptionStyleCompat captionStyle = new CaptionStyleCompat(
                            Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT,
                            CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                            Color.argb(190, 0, 0, 0), fontTypeface);
                    subtitleView.setStyle(captionStyle);
                    Context subtitleContext = subtitleView.getContext();
                    // Converts 20 sp to pixels using the subtitle view's display metrics, or the
                    // system's when it has no context; with density 2 and font scale 1 that is 40
                    // px.
                    float sizePx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 20f,
                            (subtitleContext == null ? Resources.getSystem() : subtitleContext.getResources())
                                    .getDisplayMetrics());
                    subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
                    subtitleView.setBottomPaddingFraction(0f);
                    // Removes the bottom padding and lifts the text by 46 dp; density 2 gives -92
                    // px.
                    subtitleView.setTranslationY(
                            subtitleView.getResources().getDisplayMetrics().density * -46f);
                }
                playerView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                views[0] = playerView;
                return playerView;
            default:
                PlayerView view = (PlayerView) target;
                view.getClass();
                views[0] = view;
                view.setPlayer(player);
                view.setUseController(false);
                view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                view.requestLayout();
                return Unit.INSTANCE;
        }
    }

    /**
     * The views-first argument order selects mode 1, which rebinds a supplied view.
     */
    public PlayerViewInitializer(PlayerView[] views, ExoPlayer player) {
        this.kind = 1;
        this.views = views;
        this.player = player;
    }
}
