package unnamed

/** The insert body of the home_sections cache (kind 10): writes [entry] over a connection, replacing its key's row. */
class EntryWriter(
    @Suppress("UNUSED_PARAMETER") dao: CacheDao,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val entry: CacheEntry,
) : (DbConnection) -> Unit {
    override fun invoke(connection: DbConnection) {
        val statement = connection.prepare("INSERT OR REPLACE INTO home_sections (cacheKey, rawJson, updatedAt) VALUES (?, ?, ?)")
        try {
            statement.bindString(entry.cacheKey, 1)
            statement.bindString(entry.rawJson, 2)
            statement.bindLong(entry.updatedAt, 3)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
