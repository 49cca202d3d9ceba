package unnamed

/** A content state: loading failed, with the message shown. */
data class ContentFailed(val message: String)
