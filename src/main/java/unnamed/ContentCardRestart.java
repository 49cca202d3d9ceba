/*
 * Captures the arguments and change flags of one ContentCard call so that the composition can
 * replay the call when its scope is invalidated. invoke passes the saved values back, together
 * with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** The restart block of ContentCard: reruns the call with its arguments. */
public final class ContentCardRestart implements Function2<Object, Object, Object> {
    private final ContentItem item;
    private final boolean wide;
    private final boolean showProgress;
    private final Modifier modifier;
    private final Function0 onClick;
    /**
     * These are the flags of the original call; invoke sets the lowest bit before
     * updateChangedFlags rewrites them.
     */
    private final int changed;

    public ContentCardRestart(ContentItem item, boolean wide, boolean showProgress, Modifier modifier, Function0 onClick, int changed) {
        this.item = item;
        this.wide = wide;
        this.showProgress = showProgress;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer must be a ComposerWrapper or the cast throws. The second argument is
        // ignored, and the saved flags are used instead.
        ProfileScreenContent.ContentCard(item, wide, showProgress, modifier, onClick, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
