/*
 * Passes an entry's content id and type, plus language and source name, to source.load.
 */
package unnamed

class ResourceLoader2(val source: TitleInfoSource) {
    suspend fun fetch(lang: String, entry: EpisodeEntry, sourceName: String): Result<Any?> {
        val first = entry.contentId
        val second = entry.contentType
        return source.load(lang, first, second, sourceName)
    }
}
