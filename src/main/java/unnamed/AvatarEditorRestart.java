package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of AvatarEditor (kind 4): reruns the call with its arguments. */
public final class AvatarEditorRestart implements Function2<Object, Object, Object> {
    private final Profile initialAvatar;
    private final Function2 onSave;
    private final Function1 onSaved;
    private final Function0 onCancel;
    private final int changed;

    public AvatarEditorRestart(Profile initialAvatar, Function2 onSave, Function1 onSaved, Function0 onCancel, int changed, int kind) {
        this.initialAvatar = initialAvatar;
        this.onSave = onSave;
        this.onSaved = onSaved;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProfileScreenContent.AvatarEditor(initialAvatar, onSave, onSaved, onCancel, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
