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
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.R;

/**
 * kind selects the behaviour. 0 (player-first constructor) inflates a new view from a Context. 1
 * (array-first constructor) reattaches an existing view. Both store the view in views[0].
 */
public final class PlayerViewInitializer implements Function1 {
    public final int kind;
    public final PlayerView[] views;
    public final ExoPlayer player;

    public PlayerViewInitializer(ExoPlayer exoPlayer, PlayerView[] playerViewArr) {
        this.kind = 0;
        this.player = exoPlayer;
        this.views = playerViewArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ExoPlayer exoPlayer = this.player;
        PlayerView[] playerViewArr = this.views;
        switch (i) {
            case 0:
                Context ctx = (Context) obj;
                ctx.getClass();
                View inflate = LayoutInflater.from(ctx).inflate(R.layout.tv_player_view, null, false);
                inflate.getClass();
                PlayerView pv = (PlayerView) inflate;
                pv.setPlayer(exoPlayer);
                // The built-in controller stays off in both branches.
                pv.setUseController(false);
                pv.setResizeMode(0);
                Typeface fontTypeface = ResourcesCompat.getFont(pv.getContext(), R.font.auras_sans_small_medium);
                SubtitleView subtitleView = pv.getSubtitleView();
                if (subtitleView != null) {
                    subtitleView.setVisibility(0);
                    // Embedded styles and font sizes are ignored so the style and size set below
                    // always apply.
                    subtitleView.setApplyEmbeddedStyles(false);
                    subtitleView.setApplyEmbeddedFontSizes(false);
                    // Captions are white, with an edge colour of black at alpha 190 of 255.
                    CaptionStyleCompat captionStyle = new CaptionStyleCompat(
                            Color.WHITE, 0, 0,
                            2,
                            Color.argb(190, 0, 0, 0), fontTypeface);
                    subtitleView.setStyle(captionStyle);
                    Context subtitleContext = subtitleView.getContext();
                    // 20 sp converted to pixels, e.g. 40 px at a scaled density of 2.0. Falls back
                    // to system metrics when the view has no context.
                    float sizePx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 20f,
                            (subtitleContext == null ? Resources.getSystem() : subtitleContext.getResources())
                                    .getDisplayMetrics());
                    subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
                    // With no bottom padding, the captions are lifted by 46 dp instead, e.g. -92
                    // px at density 2.0.
                    subtitleView.setBottomPaddingFraction(0f);
                    subtitleView.setTranslationY(
                            subtitleView.getResources().getDisplayMetrics().density * -46f);
                }
                pv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The caller reads the view back from this one-slot array.
                playerViewArr[0] = pv;
                return pv;
            default:
                PlayerView view = (PlayerView) obj;
                view.getClass();
                playerViewArr[0] = view;
                view.setPlayer(exoPlayer);
                view.setUseController(false);
                view.setResizeMode(0);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Layout params changed on an already attached view take effect after this
                // request.
                view.requestLayout();
                return Unit.INSTANCE;
        }
    }

    public PlayerViewInitializer(PlayerView[] playerViewArr, ExoPlayer exoPlayer) {
        this.kind = 1;
        this.views = playerViewArr;
        this.player = exoPlayer;
    }
}
