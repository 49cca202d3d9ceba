package unnamed

/** A series with the episodes of the season asked for; [info] is the name the metadata reader uses. */
class SeriesDetailsResponse(val details: SeriesDetails, val episodes: List<SeriesEpisode>) {
    val info: SeriesDetails get() = details
}
