package unnamed

/** A status of the app updater (AvatarInstaller.status). */
sealed class AvatarEvent(val request: AvatarRequest)
