package unnamed

/**
 * Forwards both arguments to the repository and returns its result.
 */
class ApiCallWrapper(
    private val repository: SearchRepository
) {
    /**
     * Nothing is caught here; the caller gets the repository's outcome unchanged.
     */
    suspend fun fetchValue(type: String, id: String): Result<Any?> =
        repository.fetchRelated(type, id)
}
