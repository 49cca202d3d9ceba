package unnamed

/** An item a screen shows in its feature slot, told apart by key. */
interface DisplayItem {
    val key: String
}
