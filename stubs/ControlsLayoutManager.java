package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces Media3 UI's package-private PlayerControlViewLayoutManager: the views, animators and
 * ux state its layout runnables work on (uxState 0 = all visible, 2 = none visible).
 */
public class ControlsLayoutManager {
    public final View playerView;
    public View progressBar;
    public View minimalBar;
    public View overflowButton;
    public ViewGroup overflowRow;
    public ViewGroup basicRow;
    public View timeBar;
    public View extraRow;
    public boolean minimalMode;
    public int uxState;
    public final List<View> controlViews = new ArrayList<>();
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    public final ValueAnimator allHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator progressHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator mainHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final Runnable hideStep = new ControlsVisibilityRunnable(this, 4);
    public final List<View> hiddenInMinimal = new ArrayList<>();

    public ControlsLayoutManager(View playerView) {
        this.playerView = playerView;
    }

    /** showAllBars without animation: everything visible at once. */
    public void applyPendingHide() {
        setUxState(0);
    }

    public void scheduleDelayed(Runnable runnable, long delayMs) {
        // Posts even a negative delay, while Media3 skips a delay below zero.
        playerView.postDelayed(runnable, delayMs);
    }

    public void setUxState(int uxState) {
        // Only stores the state; Media3 also hides or shows the control view at state 2 and
        // notifies visibility listeners.
        this.uxState = uxState;
    }

    public static boolean hiddenInMinimalMode(View view) {
        int id = view.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next || id == R.id.exo_rew
                || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }

    public static int widthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
