package unnamed;

/** Replaces foundation's internal LegacyTextInputMethodRequest: what an input session starts from. */
public final class InputMethodRequest {
    public EditorValue value;
    public ImeSettings imeOptions;
    public EditCommandHandler onEditCommand;
    public FrameScope onImeAction;
    public TextFieldStateHolder textFieldState;
    public CursorSelectionManager selectionManager;
    public ViewConfig viewConfiguration;
}
