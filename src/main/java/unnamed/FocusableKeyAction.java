/*
 * Holds all the arguments of one renderFocusableKey call so that Compose can rerun it when its
 * scope recomposes. invoke receives the composer as its first argument, ignores the second, and
 * repeats the call with the stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** renderFocusableKey's restart block: reruns the call with its arguments (kind is the lambda's kind, 0). */
public final class FocusableKeyAction implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final long bgColor;
    private final long focusedBgColor;
    private final float focusScale;
    private final Function0 onClick;
    private final ContentLambda content;
    /**
     * The caller's changed mask from the first call; it is not updated between reruns.
     */
    private final int changed;

    /**
     * kind is not stored, so every kind behaves the same.
     */
    public FocusableKeyAction(Modifier modifier, long bgColor, long focusedBgColor, float focusScale, Function0 onClick,
            ContentLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.bgColor = bgColor;
        this.focusedBgColor = focusedBgColor;
        this.focusScale = focusScale;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is ORed in, as Compose's restart calls do, and updateChangedFlags then
        // adjusts the mask for the rerun. The composer must be a ComposerWrapper or the cast
        // fails.
        KeyboardLayout.renderFocusableKey(modifier, bgColor, focusedBgColor, focusScale, onClick, content, (ComposerWrapper) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
