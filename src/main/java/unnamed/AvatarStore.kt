package unnamed

/** The profile store the avatar editor saves the picked parts through. */
interface AvatarStore {
    suspend fun saveAvatar(profileId: String, parts: AvatarParts): Result<*>
}
