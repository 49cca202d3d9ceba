package unnamed

/** The package was downloaded and verified only (no install asked). */
class UpdateVerified(request: UpdateInfo, val verified: Boolean) : UpdateEvent(request)
