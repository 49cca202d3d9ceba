package unnamed

/** The app may not install packages: the user must allow it in the settings. */
class InstallNotAllowed(request: UpdateInfo) : UpdateEvent(request)
