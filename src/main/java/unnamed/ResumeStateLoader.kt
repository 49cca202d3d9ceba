/*
 * Builds a resume card and a per-episode map from loaded details and the profile's episode list.
 * load clears both when no model is present. Otherwise it fetches episodes on the IO dispatcher,
 * indexes the visible episodes of this show for series, and picks the first matching movie or
 * episode entry to turn into a ResumeCard. For episodes, a second IO call resolves the season
 * episode, which supplies the episode number, stream hint and url. Progress is position over
 * duration, clamped to 0..1.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumeStateLoader(
    private val source: DetailsLoaded?,
    private val type: String?,
    private val resumeCard: MutableState<ResumeCard?>,
    private val episodeEntries: MutableState<Map<String, Any>>,
    private val repository: ApiProvider,
    private val profileId: String,
    private val showId: String,
) {
    /**
     * Every path sets resumeCard, either to a value or to null, and episodeEntries is also set on every
     * path.
     */
    suspend fun load() {
        val model = source?.model
        if (model == null) {
            resumeCard.value = null
            episodeEntries.value = emptyMap()
            return
        }

        val episodes = withContext(Dispatchers.IO) {
            ServiceProvider.loadEpisodes(repository, profileId)
        } ?: emptyList()
        // Only series get entries; movies and every other type get an empty map, so the previous
        // map is always replaced.
        episodeEntries.value = if (type == "series") {
            val entries = ArrayList<EpisodeRef>()
            for (rawEpisode in episodes) {
                val meta = EpisodeMetaParser.parse(rawEpisode)
                if (rawEpisode.hidden || meta == null || meta.showId != showId) continue
                entries.add(EpisodeRef(meta.episodeKey, rawEpisode))
            }
            CollectionUtils.toMap(entries)
        } else emptyMap()

        if (type == "movie") {
            val movie = episodes.firstOrNull { rawEpisode ->
                !rawEpisode.hidden && rawEpisode.contentId == showId && rawEpisode.contentType == "movie" && EpisodeMetaParser.length(rawEpisode) > 0
            }
            if (movie == null) {
                resumeCard.value = null
                return
            }
            val title = model.title
            // Position 30000 ms over duration 120000 ms gives 0.25, a position past the end clamps
            // to 1, and a zero duration gives 0.
            val fraction = if (movie.durationMs > 0) {
                (movie.positionMs.toFloat() / movie.durationMs).coerceIn(0f, 1f)
            } else {
                0f
            }
            resumeCard.value = ResumeCard(
                mediaId = showId,
                type = "movie",
                title = title,
                subtitle = "Reanudar",
                progressFraction = fraction,
                remaining = RemainingTime.remainingTime(movie),
                season = null,
                episodeKey = null,
                streamHint = null,
                url = null,
            )
            return
        }

        // Any type other than movie, including null or series, falls through to the episode
        // lookup.
        val episode = episodes.firstOrNull { rawEpisode ->
            !rawEpisode.hidden && rawEpisode.contentType == "episode" && EpisodeMetaParser.parse(rawEpisode)?.showId == showId && EpisodeMetaParser.length(rawEpisode) > 0
        }
        // The metadata is parsed again because the filter kept no parse result; a null result
        // clears the card.
        val episodeInfo = episode?.let(EpisodeMetaParser::parse)
        if (episode == null || episodeInfo == null) {
            resumeCard.value = null
            return
        }

        val seasonEpisode = withContext(Dispatchers.IO) {
            ResumeStateRepository.load(repository, showId, episodeInfo)
        }
        // With season 2 and number 5 this gives "Reanudar T2: E5". A null seasonEpisode also leaves
        // streamHint and url null.
        val subtitle = if (seasonEpisode != null) {
            "Reanudar T" + episodeInfo.season + ": E" + seasonEpisode.number
        } else {
            "Reanudar T" + episodeInfo.season
        }
        // Episodes use their own contentId as mediaId, while movies use showId.
        val episodeId = episode.contentId
        // With model title Show and season 2, this gives "Show - T2".
        val title = model.title + " - T" + episodeInfo.season
        val fraction = if (episode.durationMs > 0) {
            (episode.positionMs.toFloat() / episode.durationMs).coerceIn(0f, 1f)
        } else {
            0f
        }
        resumeCard.value = ResumeCard(
            mediaId = episodeId,
            type = "episode",
            title = title,
            subtitle = subtitle,
            progressFraction = fraction,
            remaining = RemainingTime.remainingTime(episode),
            season = episodeInfo.season,
            episodeKey = episodeInfo.episodeKey,
            streamHint = seasonEpisode?.streamHint,
            url = seasonEpisode?.url,
        )
    }
}
