package unnamed

/** The package was verified and its installation is being requested. */
class InstallStarted(request: UpdateInfo) : UpdateEvent(request)
