package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class DetailsLoader {

    /**
     * Loads the details of a series or a movie and publishes them to [uiState].
     *
     * For series, the season and episode selection is reset to 1 and the episodes
     * of the first season are stored in [shownEpisodes] and cached in [seasonEpisodes].
     */
    suspend fun loadDetails(
        mainCategory: String,
        provider: ServiceProvider,
        itemId: String,
        seasonEpisodes: MutableMap<Int, Collection<*>>,
        seasonCount: MutableState<Int>,
        selectedSeason: MutableState<Int>,
        selectedEpisode: MutableState<Int>,
        shownEpisodes: MutableState<Collection<*>>,
        uiState: MutableState<DetailsUiState>
    ) {
        if (mainCategory == "series") {
            // Season 1 is requested to match the selection reset to 1 below.
            val result = provider.seriesService().fetchDetails(itemId, 1)

            result.onSuccess { response ->
                val raw = response.details
                val episodes = response.episodes
                // Season count is clamped to at least 1, so a missing or zero count still selects
                // 1; 3 seasons give 3.
                seasonCount.value      = raw.seasonInfo?.seasonCount?.takeIf { it >= 1 } ?: 1
                selectedSeason.value   = 1
                selectedEpisode.value  = 1
                shownEpisodes.value    = episodes
                // Only a non-empty first season is cached under key 1, while shownEpisodes is set even
                // when the list is empty.
                if (episodes.isNotEmpty()) seasonEpisodes[1] = episodes

                uiState.value = DetailsLoaded(
                    DetailsModel(
                        title          = raw.title,
                        synopsis       = raw.synopsis,
                        director       = raw.director,
                        genre          = raw.genre,
                        year           = raw.year,
                        duration       = raw.seasonInfo?.seasonCount?.let { "$it temporada${if (it == 1) "" else "s"}" },
                        logo           = raw.logo,
                        fondo          = raw.fondo,
                        etiquetas      = raw.etiquetas,
                        metadata       = raw.metadata,
                        castNames      = null,
                        crewNames      = null
                    )
                )
            }.onFailure { e ->
                uiState.value = DetailsFailed(e.message ?: "Error")
            }
        } else {
            val result = provider.movieService().fetchDetails(itemId)

            result.onSuccess { movie ->
                // Distinct, non-null names joined with a middle dot; blank results become null
                val castNames = movie.cast.mapNotNull { it.name }.distinct().joinToString(" \u00b7 ")
                val crewNames = movie.crew.mapNotNull { it.name }.distinct().joinToString(" \u00b7 ")

                uiState.value = DetailsLoaded(
                    DetailsModel(
                        title          = movie.title,
                        synopsis       = movie.synopsis,
                        director       = movie.director,
                        genre          = movie.genre,
                        year           = movie.year,
                        duration       = movie.duration?.let { formatDuration(it.toDouble()) },
                        logo           = movie.logo,
                        fondo          = movie.fondo,
                        etiquetas      = movie.etiquetas,
                        metadata       = movie.metadata,
                        castNames      = castNames.takeUnless { it.isBlank() },
                        crewNames      = crewNames.takeUnless { it.isBlank() }
                    )
                )
            }.onFailure { e ->
                uiState.value = DetailsFailed(e.message ?: "Error")
            }
        }
    }

    /**
     * Fills the preview states for [item]. All states are cleared first; items of the
     * "continue_watching" and "watched" tabs and podcast episodes are shown from the item
     * itself, everything else is fetched from the series or movie service.
     * The item's own poster is used when the fetched one is missing, blank or the fetch fails.
     */
    suspend fun loadPreview(
        seriesService: SeriesService,
        movieService: MovieService,
        posterUrl: MutableState<String?>,
        synopsis: MutableState<String?>,
        logo: MutableState<List<String>?>,
        year: MutableState<Int?>,
        durationSeconds: MutableState<Number?>,
        fondo: MutableState<String?>,
        selectedTab: State<String>,
        item: State<ContentItem>
    ) {
        // All states are cleared first, so the early returns below leave the fields they don't set
        // null instead of keeping the previous item's values.
        posterUrl.value = null
        synopsis.value = null
        logo.value = null
        year.value = null
        durationSeconds.value = null
        fondo.value = null

        // These tabs show only the item's subtitle and make no service call.
        if (selectedTab.value == "continue_watching" || selectedTab.value == "watched") {
            synopsis.value = item.value.subtitle
            return
        }

        if (item.value.mediaKind.equals("PODCAST", ignoreCase = true) && item.value.type == "episode") {
            val subtitle = item.value.subtitle
            // A subtitle that equals the title is dropped so the same text isn't shown twice.
            synopsis.value = if (subtitle != null && subtitle != item.value.title) subtitle else null
            posterUrl.value = item.value.posterUrl
            return
        }

        if (item.value.type == "series" || item.value.type == "episode") {
            // Only the last path segment of the id goes to the series service, e.g. "a/b/42"
            // becomes "42", and season 1 is requested.
            seriesService.fetchDetails(item.value.id.substringAfterLast('/'), 1)
                .onSuccess { response ->
                    val details = response.details
                    // A blank fetched poster counts as missing and falls back to the item's own
                    // poster.
                    posterUrl.value = details.posterUrl?.takeUnless { it.isBlank() } ?: item.value.posterUrl
                    synopsis.value = details.synopsis
                    logo.value = details.logo
                    year.value = details.year
                    // Episode runtime is given in minutes
                    durationSeconds.value = details.seasonInfo?.episodeRuntime?.let { it * 60.0 }
                    fondo.value = details.fondo
                }.onFailure {
                    // On failure only the poster is filled; the other fields stay null from the
                    // reset above.
                    posterUrl.value = item.value.posterUrl
                }
            return
        }

        // Movies are fetched with the full id, unlike the last-segment id used for series.
        movieService.fetchDetails(item.value.id)
            .onSuccess { movie ->
                posterUrl.value = movie.posterUrl?.takeUnless { it.isBlank() } ?: item.value.posterUrl
                synopsis.value = movie.synopsis
                logo.value = movie.logo
                year.value = movie.year
                // The movie duration is stored as given, without the minutes-to-seconds conversion
                // applied to series.
                durationSeconds.value = movie.duration
                fondo.value = movie.fondo
            }.onFailure {
                posterUrl.value = item.value.posterUrl
            }
    }

    /**
     * Runs a search once [searchTrigger] is non-zero and the trimmed text in [queryText]
     * has at least 2 characters.
     */
    suspend fun runSearchFlow(
        searchTrigger: MutableState<Int>,
        onQueryUpdate: MutableState<String?>,
        mainCategory: String,
        service: SearchService,
        queryText: MutableState<String>,
        searchHistory: MutableState<List<SearchHistoryRow>>,
        isLoadingHistory: MutableState<Boolean>,
        recentResults: MutableState<List<SearchHit>>,
        hasDetailedError: MutableState<Boolean>,
        errorMessage: MutableState<String?>
    ) {
        // A zero searchTrigger means no search is requested.
        if (searchTrigger.value != 0) {
            // Text is trimmed first, so " a " has one character and is not searched.
            val queryString = queryText.value.toString().trim()
            if (queryString.length >= 2) {
                performSearch(
                    service, recentResults, searchHistory, isLoadingHistory,
                    queryText, hasDetailedError, errorMessage, onQueryUpdate,
                    queryString, mainCategory
                )
            }
        }
    }
}
