/*
 * Calls SharedSingletons.drawableImage again on the captured owner with the captured drawable when
 * Compose restarts that call's scope, using the composer it is handed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SharedSingletons.drawableImage: recomposes it with the same arguments. */
public final class DrawableImageRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final SharedSingletons owner;
    public final Drawable drawable;

    public DrawableImageRestart(int changed, int kind, SharedSingletons owner, Drawable drawable) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the bit Compose reads as a forced call, so the restarted composable
        // runs its body instead of skipping.
        owner.drawableImage(drawable, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
