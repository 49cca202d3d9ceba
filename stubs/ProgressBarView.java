package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Replaces the private scrubber state of Media3 DefaultTimeBar that the controls layout writes:
 * seekBounds, scrubberAnimator, scrubberHidden (scrubberPaddingDisabled) and scrubberScale.
 */
public class ProgressBarView extends View {
    public final Rect seekBounds = new Rect();
    public final ValueAnimator scrubberAnimator = ValueAnimator.ofFloat(0f, 1f);
    public boolean scrubberHidden;
    public float scrubberScale = 1f;

    public ProgressBarView(Context context) {
        super(context);
    }
}
