package unnamed

/** kotlin's EmptyMap: emptyMap(). */
object NoEntries {
    @JvmField
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}
