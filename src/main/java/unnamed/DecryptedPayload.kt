package unnamed

/** An opened answer. */
class DecryptedPayload(val text: String)
