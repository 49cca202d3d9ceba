package unnamed

/** The profile store the name editor saves through. */
interface Repository {
    suspend fun saveName(id: String, name: String): Result<*>
}
