package unnamed

/**
 * Forwards both arguments to the API and returns its result.
 */
class ApiCallWrapper(
    private val api: SearchRepository
) {
    /**
     * Nothing is caught here; the caller gets the repository's outcome unchanged.
     */
    suspend fun fetchValue(apiKey: String, key: String): Result<Any?> =
        api.fetchRelated(apiKey, key)
}
