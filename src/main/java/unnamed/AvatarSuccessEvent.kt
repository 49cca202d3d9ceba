package unnamed

/** The package was verified and its installation is being requested. */
class AvatarSuccessEvent(request: AvatarRequest) : AvatarEvent(request)
