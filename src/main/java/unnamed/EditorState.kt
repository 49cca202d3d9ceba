package unnamed

/** The text input service a text field opens its sessions with. */
typealias EditorState = SessionHost
