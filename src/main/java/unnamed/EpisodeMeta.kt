package unnamed

/** Where a watched episode belongs: its show, its season and its key (the episode's own id). */
class EpisodeMeta(val showId: String, val season: Int, val episodeKey: String)
