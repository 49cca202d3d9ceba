package unnamed

object SearchLoaders {
    /** The related titles of [term]; a failed load shows none. */
    @JvmStatic
    suspend fun loadRelated(loader: RelatedLoader, term: String): List<Any?> =
        runCatching { loader.load(term) }.getOrDefault(emptyList())
}
