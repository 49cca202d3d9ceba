package unnamed

class ResourceLoader(val gateway: HistoryRepository) {
    /**
     * Delegates straight to the gateway and suspends for as long as fetch does.
     */
    suspend fun loadResource(name: String) = gateway.fetchHistory(name)
}
