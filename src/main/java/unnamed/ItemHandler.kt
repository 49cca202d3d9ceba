package unnamed

/** Handles one item taken from a channel (suspending), giving what to show for it. */
fun interface ItemHandler {
    suspend fun handle(item: Any?): Any?
}
