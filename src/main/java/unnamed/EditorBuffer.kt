package unnamed

/** A text field's editing state (value and offset mapping). */
typealias EditorBuffer = EditState
