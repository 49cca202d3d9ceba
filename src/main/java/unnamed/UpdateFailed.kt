package unnamed

/** The update failed (download, verification or install), with the reason. */
class UpdateFailed(request: UpdateInfo, val message: String) : UpdateEvent(request)
