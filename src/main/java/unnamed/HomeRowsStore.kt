package unnamed

/** The home rows store for the editor; services reach the history (row item removal); signOut ends the session. */
interface HomeRowsStore {
    fun services(): ServiceProvider

    fun signOut()

    suspend fun saveRows(rows: List<HomeRowConfig>): Result<*>
}
