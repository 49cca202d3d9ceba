package unnamed

/** The updater is at a stage: "download" or "verify". */
class UpdateProgress(request: UpdateInfo, val stage: String) : UpdateEvent(request)
