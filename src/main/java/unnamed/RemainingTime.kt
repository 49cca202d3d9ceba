package unnamed

object RemainingTime {
    /** "Quedan 25 min" (at least 1 min), or null when the length is unknown. */
    @JvmStatic
    fun remainingTime(entry: EpisodeEntry): String? {
        if (entry.durationMs <= 0) return null
        val left = (entry.durationMs - entry.positionMs).coerceAtLeast(0L)
        return "Quedan " + ((left + 59_999) / 60_000).coerceAtLeast(1) + " min"
    }
}
