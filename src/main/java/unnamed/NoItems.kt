package unnamed

/** kotlin's EmptyList: emptyList(). */
object NoItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
