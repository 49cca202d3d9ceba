package unnamed

/** A text field value (the same as EditorValue). */
typealias EditValue = EditorValue
