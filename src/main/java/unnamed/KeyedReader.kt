package unnamed

class KeyedReader(val regions: CatalogCache) {
    /**
     * Returns the Result from fetchRegions for the given title id, unchanged.
     */
    suspend fun readValue(id: String): Result<Any?> {
        return regions.fetchRegions(id)
    }
}
