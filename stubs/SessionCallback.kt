package unnamed

/** Replaces the adapter's internal localToScreen lambda: it carries the text field node the request maps from. */
class SessionCallback(val node: InputMethodFactory?)
