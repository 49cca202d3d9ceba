package unnamed

/** The profile store the editor saves the name (Repository) and the PIN through. */
interface ProfileSettingsStore : Repository {
    suspend fun savePin(profileId: String, pin: String): Result<*>
}
