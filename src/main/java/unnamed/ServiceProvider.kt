package unnamed

/** The app's service container as the loaders name it (ApiProvider implements it). */
interface ServiceProvider : ApiServices {
    /** The home rows' JSON (op c.rows) of a section (tab) for a profile. */
    fun getHomeJson(tab: String, profileId: String?): String

    /** The details loader's names for [series] and [movies]. */
    fun seriesService(): SeriesService = series()
    fun movieService(): MovieService = movies()

    /** The device API client, for HomeSectionsLoader's mode 1. */
    fun getClient(): DeviceApiClient = (this as ApiProvider).client

    /** The search use case's search service. */
    val searchService: kotlin.Lazy<SearchService> get() = lazyOf(SearchService(gateway()))

    /** The gateway client the services share. */
    fun gateway(): ApiClient = (this as ApiProvider).client

    companion object {
        /** A profile's watch history (HistoryRepository: the gateway's, op h.list, with what isn't sent yet), or null when it can't be had. */
        @JvmStatic
        suspend fun loadEpisodes(provider: ServiceProvider, profileId: String): List<EpisodeEntry>? =
            ResourceLoader((provider as ApiProvider).historyRepository()).loadResource(profileId).getOrNull()
    }
}
