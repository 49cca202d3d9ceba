package unnamed

/** Reads history entries; episode ids have the form "show/season/number". */
object EpisodeMetaParser {
    /** The show and season of an episode entry, or null when its id has another form. */
    @JvmStatic
    fun parse(entry: EpisodeEntry): EpisodeMeta? {
        val parts = entry.contentId.split("/")
        if (parts.size != 3 || parts[0].isEmpty() || parts[2].toIntOrNull() == null) return null
        val season = parts[1].toIntOrNull() ?: return null
        return EpisodeMeta(parts[0], season, entry.contentId)
    }

    /** The entry's length in ms; 0 when unknown. */
    @JvmStatic
    fun length(entry: EpisodeEntry): Long = entry.durationMs
}
