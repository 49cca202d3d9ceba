package unnamed

/** Loads the titles related to a term. */
fun interface RelatedLoader {
    suspend fun load(term: String): List<Any?>
}
