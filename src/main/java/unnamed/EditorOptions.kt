package unnamed

/** The IME options of a text field's input session. */
typealias EditorOptions = SessionConfig
