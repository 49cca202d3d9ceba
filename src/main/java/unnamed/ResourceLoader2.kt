package unnamed

/**
 * Splits an EpisodeEntry into the two values that source.load takes.
 */
class ResourceLoader2(val source: DataSource) {
    suspend fun fetch(lang: String, entry: EpisodeEntry, db: String): Result<Any?> {
        val first = entry.contentId
        val second = entry.contentType
        return source.load(lang, first, second, db)
    }
}
