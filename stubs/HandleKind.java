package unnamed;

/** Replaces foundation's internal text Handle enum. */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
