package unnamed

/** The updater is at a stage: "download" or "verify". */
class AvatarProgressEvent(request: AvatarRequest, val stage: String) : AvatarEvent(request)
