package unnamed;

import kotlin.jvm.functions.Function1;

/** Replaces foundation's internal LegacyTextInputMethodRequest: what an input session starts from. */
public final class InputMethodRequest {
    public EditorValue value;
    public ImeSettings imeOptions;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public TextFieldStateHolder textFieldState;
    public CursorSelectionManager selectionManager;
    public ViewConfig viewConfiguration;
}
