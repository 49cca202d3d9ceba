/*
 * Keeps the arguments of one PinScreen call so that, when Compose invokes this block with a
 * composer, the same call runs again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

/** The restart block of PinScreen: reruns the call with its arguments. */
public final class PinScreenRestart implements Function2<Object, Object, Object> {
    private final FocusRequester focus;
    private final Function0 onCancel;
    private final Function2 onSave;
    private final Function0 onSaved;
    private final Function0 onDismiss;
    private final int changed;

    public PinScreenRestart(FocusRequester focus, Function0 onCancel, Function2 onSave, Function0 onSaved, Function0 onDismiss, int changed) {
        this.focus = focus;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.onSaved = onSaved;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the force bit of the changed flags, and updateChangedFlags adjusts the
        // stored flags for a restarted call. The second argument Compose passes is ignored.
        ProfileScreenContent.PinScreen(focus, onCancel, onSave, onSaved, onDismiss, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
