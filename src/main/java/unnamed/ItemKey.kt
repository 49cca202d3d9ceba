package unnamed

/** A title's id and the version of its details that should be shown. */
class ItemKey(val id: String, val version: Int)
