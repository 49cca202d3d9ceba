/*
 * Holds the arguments of one renderKey call so that Compose can call renderKey again with them
 * when that key's scope is invalidated. invoke returns Unit to fit the Function2 shape.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** renderKey's restart block: reruns the call with its arguments (kind is the lambda's kind, 7). */
public final class KeyRenderAction implements Function2<Object, Object, Object> {
    private final KeyModel key;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;

    public KeyRenderAction(KeyModel key, Modifier modifier, Function0 onClick, int changed, int kind) {
        this.key = key;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set before updateChangedFlags rewrites the captured flags into
        // the form Compose expects when it restarts a scope.
        KeyboardLayout.renderKey(key, modifier, onClick, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
