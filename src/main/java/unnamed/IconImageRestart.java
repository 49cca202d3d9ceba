/*
 * Re-runs SharedSingletons.iconImage with the saved icon whenever Compose restarts this recompose
 * scope, using the composer that Compose supplies.
 */
package unnamed;

import android.graphics.drawable.Icon;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambdas of SharedSingletons.iconImage (kind 0: no drawable yet, 1: drawn): recompose it. */
public final class IconImageRestart implements Function2<Object, Object, Object> {
    public final SharedSingletons owner;
    public final Icon icon;
    public final int changed;
    public final int kind;

    public IconImageRestart(SharedSingletons owner, Icon icon, int changed, int kind) {
        this.owner = owner;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of changed forces the rerun to recompose instead of skipping; the second
        // invoke argument is ignored.
        owner.iconImage(icon, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
