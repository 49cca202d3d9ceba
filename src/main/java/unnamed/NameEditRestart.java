/*
 * Keeps all six arguments of one NameEditScreen call plus its flags, and hands them back on each
 * invoke with the composer Compose supplies. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

/** The restart block of NameEditScreen: reruns the call with its arguments. */
public final class NameEditRestart implements Function2<Object, Object, Object> {
    private final FocusRequester focus;
    private final Function0 onCancel;
    private final String name;
    private final Function1 onNameChange;
    private final Function0 onSave;
    private final Function0 onDismiss;
    /**
     * The argument flags of the original call, reused for every rerun.
     */
    private final int changed;

    public NameEditRestart(FocusRequester focus, Function0 onCancel, String name, Function1 onNameChange, Function0 onSave, Function0 onDismiss, int changed) {
        this.focus = focus;
        this.onCancel = onCancel;
        this.name = name;
        this.onNameChange = onNameChange;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The argument order must match NameEditScreen's parameters exactly. changed has its low
        // bit set before updateChangedFlags, and the composer arrives as an Object that is cast to
        // ComposerWrapper.
        ProfileScreenContent.NameEditScreen(focus, onCancel, name, onNameChange, onSave, onDismiss, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
