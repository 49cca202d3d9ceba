package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Replaces foundation's internal LegacyTextFieldState: the field's layout and touch mode. */
public class TextFieldStateHolder {
    public LayoutResultProxy layout;
    public final MutableState<Boolean> touchMode = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public LayoutResultProxy layoutResult() {
        return layout;
    }
}
