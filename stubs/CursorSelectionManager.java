package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;

/** Replaces foundation's internal TextFieldSelectionManager, as far as its cursor-handle drag reads it. */
public class CursorSelectionManager {
    /** Receives each new field value. */
    public interface ValueChange {
        void emit(EditorValue value);
    }

    public final MutableState<HandleKind> draggingHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<PackedOffset> dragPosition = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public TextFieldStateHolder state;
    public OffsetTranslator offsetMapping;
    public HapticFeedbackHandle hapticFeedBack;
    public ValueChange onValueChange;
    public EditorValue value;
    public long dragBeginPosition;
    public long dragTotalDistance;
    public SelectionRange previousSelection;
    public boolean floatingToolbarShown;

    public EditorValue currentValue() {
        return value;
    }

    public PackedOffset currentDragPosition() {
        return dragPosition.getValue();
    }

    /** The handle's position: the bottom left of the caret at the selection start or end. */
    public long getHandlePosition(boolean isStartHandle) {
        long selection = value.selection;
        int offset = isStartHandle ? (int) (selection >> 32) : (int) selection;
        // Uses the caret rect for either handle; foundation also weighs text direction and crossed
        // handles.
        Rect rect = state.layoutResult().getValue().getCursorRect(offsetMapping.toTransformed(offset));
        return ((long) Float.floatToRawIntBits(rect.getLeft()) << 32) | (Float.floatToRawIntBits(rect.getBottom()) & 0xffffffffL);
    }

    public void updateFloatingToolbar(boolean show) {
        // Only records the flag; foundation shows or hides the text toolbar.
        floatingToolbarShown = show;
    }

    public static EditorValue createTextFieldValue(AnnotatedString text, long selection) {
        return new EditorValue(text, selection);
    }
}
