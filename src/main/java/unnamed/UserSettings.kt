package unnamed

/** The profile store the editor saves the name (Repository) and the PIN through. */
interface UserSettings : Repository {
    suspend fun savePin(profileId: String, pin: String): Result<*>
}
