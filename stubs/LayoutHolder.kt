package unnamed

/** Replaces foundation's internal LegacyTextFieldState.layoutResult: the field's current layout, if any. */
class LayoutHolder(var layoutResult: LayoutResult?) {
    /** The layout, where the caller knows there is one. */
    val result: LayoutResult get() = layoutResult!!
}
