package unnamed;

/** Replaces foundation's internal CursorAnimationState: the caret's current alpha (1 shown, 0 hidden). */
public final class CursorAnimation {
    public final Float alpha;

    public CursorAnimation(float alpha) {
        this.alpha = alpha;
    }
}
