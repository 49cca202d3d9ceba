package unnamed;

/** Compose EnterExitState under its short name, in the same order. */
public enum ql0 {
    PreEnter, Visible, PostExit
}
