package unnamed

/** The update failed (download, verification or install), with the reason. */
class AvatarFailureEvent(request: AvatarRequest, val message: String) : AvatarEvent(request)
