package unnamed

class ResourceLoader(val history: HistoryRepository) {
    /**
     * Delegates straight to the history repository and suspends for as long as its fetch does.
     */
    suspend fun loadResource(profileId: String) = history.fetchHistory(profileId)
}
