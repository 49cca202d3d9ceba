package unnamed

/** The resume card's episode lookup. */
object ResumeStateRepository {
    /** The episode [meta] names in its season's list (op t.series), or null when it is not there or the fetch fails. */
    @JvmStatic
    suspend fun load(provider: ApiProvider, showId: String, meta: EpisodeMeta): SeriesEpisode? =
        provider.series().getSeason(showId, meta.season).getOrNull()?.episodes?.firstOrNull { it.id == meta.episodeKey }
}
