/*
 * Runs one search through the provider's search service, using the configured credentials' auth
 * header.
 */
package unnamed

class FetchRequestCoroutine(
    private val apiProvider: ApiProvider,
    private val searchFetchConfig: SearchFetchConfig
) {
    /**
     * A blank sortBy or filterBy is sent as null, and a provider value that is not a SearchService
     * throws ClassCastException.
     */
    suspend operator fun invoke(query: String, languageCode: String, sortBy: String, filterBy: String, page: String): Result<Any?> =
        (apiProvider.searchService.value as SearchService).search(
            searchFetchConfig.credentials.authHeader,
            query,
            languageCode,
            sortBy.ifBlank { null },
            filterBy.ifBlank { null },
            page
        )
}
