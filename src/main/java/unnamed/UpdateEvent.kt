package unnamed

/** A status of the app updater (AppUpdater.status). */
sealed class UpdateEvent(val request: UpdateInfo)
