package unnamed

class KeyedReader(val dataSource: CatalogCache) {
    /**
     * Returns the Result from fetchRegions for the given key, unchanged.
     */
    suspend fun readValue(s: String): Result<Any?> {
        return dataSource.fetchRegions(s)
    }
}
