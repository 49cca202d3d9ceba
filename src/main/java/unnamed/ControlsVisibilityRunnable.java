/*
 * Performs one of several view updates on a ControlsLayoutManager, chosen by the kind fixed at
 * construction, reading the manager's fields each time it runs. Kind 0 applies the manager's
 * minimal mode to the minimal bar, the progress bar's margin and scrubber, and each control's
 * visibility. Kind 1 moves controls between the basic row and the overflow row so the basic row
 * fits the player's inner width. Kinds 2 to 5 call the manager's pending hide or start hide
 * animators, and any other kind sets the UX state to 2.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import unnamed.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ControlsVisibilityRunnable implements Runnable {
    public final int kind;
    public final ControlsLayoutManager manager;

    public ControlsVisibilityRunnable(ControlsLayoutManager layoutManager, int kind) {
        this.kind = kind;
        this.manager = layoutManager;
    }

    @Override
    public final void run() {
        // Used only by kind 1, as the index while appending moved controls to the overflow row.
        int moveIndex = 0;
        switch (this.kind) {
            case 0:
                ControlsLayoutManager layout = this.manager;
                View progressBar = layout.progressBar;
                View minimalBar = layout.minimalBar;
                if (minimalBar != null) {
                    // The minimal bar is VISIBLE only in minimal mode; INVISIBLE still keeps its
                    // space in the layout, unlike GONE.
                    minimalBar.setVisibility(layout.minimalMode ? View.VISIBLE : View.INVISIBLE);
                }
                if (progressBar != null) {
                    int bottomMargin = layout.playerView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // Minimal mode puts the bar flush at the bottom with margin 0; otherwise
                        // the exo_styled_progress_margin_bottom dimension is used. The params are
                        // set back so the view lays out again.
                        marginLayoutParams.bottomMargin = layout.minimalMode ? 0 : bottomMargin;
                        progressBar.setLayoutParams(marginLayoutParams);
                    }
                    if (progressBar instanceof ProgressBarView) {
                        ProgressBarView progressBarView = (ProgressBarView) progressBar;
                        Rect rect = progressBarView.seekBounds;
                        ValueAnimator valueAnimator = progressBarView.scrubberAnimator;
                        // Each branch that changes the scrubber first cancels a running scrubber
                        // animation, then redraws only seekBounds. Minimal mode hides it at scale
                        // 0, uxState 1 gives scale 0 without the hidden flag, uxState 3 leaves it
                        // untouched, and any other state shows it at scale 1.
                        if (layout.minimalMode) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            progressBarView.scrubberHidden = true;
                            progressBarView.scrubberScale = 0.0f;
                            progressBarView.invalidate(rect);
                        } else if (layout.uxState != 1) {
                            if (layout.uxState != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                progressBarView.scrubberHidden = false;
                                progressBarView.scrubberScale = 1.0f;
                                progressBarView.invalidate(rect);
                            }
                        } else {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            progressBarView.scrubberHidden = false;
                            progressBarView.scrubberScale = 0.0f;
                            progressBarView.invalidate(rect);
                        }
                    }
                }
                Iterator it = layout.controlViews.iterator();
                while (it.hasNext()) {
                    View control = (View) it.next();
                    boolean minimal = layout.minimalMode;
                    // A control turns INVISIBLE only when minimal mode is on and
                    // hiddenInMinimalMode accepts it; every other case makes it VISIBLE, so
                    // leaving minimal mode restores all controls.
                    control.setVisibility((minimal && ControlsLayoutManager.hiddenInMinimalMode(control)) ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            case 1:
                ControlsLayoutManager manager = this.manager;
                ValueAnimator overflowShowAnimator = manager.overflowShowAnimator;
                View overflowButton = manager.overflowButton;
                View playerView = manager.playerView;
                ViewGroup overflowRow = manager.overflowRow;
                ViewGroup basicRow = manager.basicRow;
                // Without both rows there is nowhere to move controls, so the run does nothing.
                if (basicRow == null || overflowRow == null) {
                    return;
                }
                int width = (playerView.getWidth() - playerView.getPaddingLeft()) - playerView.getPaddingRight();
                // First every overflow child except the last goes back to the front of the basic
                // row. Taking index count-2 each time keeps the order: overflow [A, B, X] gives
                // basic [A, B, ...] with X left in place.
                while (overflowRow.getChildCount() > 1) {
                    View controlView = overflowRow.getChildAt(overflowRow.getChildCount() - 2);
                    overflowRow.removeViewAt(overflowRow.getChildCount() - 2);
                    basicRow.addView(controlView, 0);
                }
                if (overflowButton != null) {
                    overflowButton.setVisibility(View.GONE);
                }
                // The total counts the time bar plus every basic child except the last; endIndex
                // excludes that last child, which is never measured or moved.
                int occupiedWidth = ControlsLayoutManager.widthWithMargins(manager.timeBar);
                int endIndex = basicRow.getChildCount() - 1;
                for (int childIndex = 0; childIndex < endIndex; childIndex++) {
                    occupiedWidth += ControlsLayoutManager.widthWithMargins(basicRow.getChildAt(childIndex));
                }
                // If everything fits, the overflow button stays GONE. The extra row's hide
                // animation starts only if the row is visible and the animation is not already
                // running.
                if (occupiedWidth <= width) {
                    View extraRow = manager.extraRow;
                    if (extraRow != null && extraRow.getVisibility() == View.VISIBLE && !manager.overflowHideAnimator.isStarted()) {
                        overflowShowAnimator.cancel();
                        manager.overflowHideAnimator.start();
                        return;
                    }
                    return;
                }
                // Once controls overflow, the overflow button is shown and its own width joins the
                // total that must fit.
                if (overflowButton != null) {
                    overflowButton.setVisibility(View.VISIBLE);
                    occupiedWidth += ControlsLayoutManager.widthWithMargins(overflowButton);
                }
                // Controls are taken from the front of the basic row until the rest fits. For
                // example, width 300 and total 380 with leading widths 50 and 40: after 50 the
                // total is 330, after 40 it is 290, so two controls move. If it never fits, all
                // children before endIndex move.
                ArrayList controlsToMove = new ArrayList();
                int candidateIndex = 0;
                while (true) {
                    if (candidateIndex >= endIndex) {
                        break;
                    }
                    View control = basicRow.getChildAt(candidateIndex);
                    occupiedWidth -= ControlsLayoutManager.widthWithMargins(control);
                    controlsToMove.add(control);
                    if (occupiedWidth <= width) {
                        break;
                    } else {
                        candidateIndex++;
                    }
                }
                if (!controlsToMove.isEmpty()) {
                    // The first N children are removed in one call, then each is inserted just
                    // before the overflow row's last child, keeping order: [X] becomes [A, X],
                    // then [A, B, X].
                    basicRow.removeViews(0, controlsToMove.size());
                    while (moveIndex < controlsToMove.size()) {
                        overflowRow.addView((View) controlsToMove.get(moveIndex), overflowRow.getChildCount() - 1);
                        moveIndex++;
                    }
                    return;
                }
                return;
            case 2:
                this.manager.applyPendingHide();
                return;
            case 3:
                this.manager.allHideAnimator.start();
                return;
            case 4:
                this.manager.progressHideAnimator.start();
                return;
            case 5:
                this.manager.mainHideAnimator.start();
                // The main hide animator starts now and hideStep is scheduled to run 2000 ms
                // later.
                this.manager.scheduleDelayed(this.manager.hideStep, 2000L);
                return;
            default:
                this.manager.setUxState(2);
                return;
        }
    }
}
