package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of NameEditScreen: reruns the call with its arguments. */
public final class NameEditRestart implements Function2<Object, Object, Object> {
    private final zs0 focus;
    private final Function0 onCancel;
    private final String name;
    private final Function1 onNameSubmit;
    private final Function0 onSave;
    private final Function0 onSkip;
    private final int changed;

    public NameEditRestart(zs0 focus, Function0 onCancel, String name, Function1 onNameSubmit, Function0 onSave, Function0 onSkip, int changed) {
        this.focus = focus;
        this.onCancel = onCancel;
        this.name = name;
        this.onNameSubmit = onNameSubmit;
        this.onSave = onSave;
        this.onSkip = onSkip;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProfileScreenContent.NameEditScreen(focus, onCancel, name, onNameSubmit, onSave, onSkip, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
