package unnamed

/** The package was downloaded and verified only (no install asked). */
class AvatarUpdatedEvent(request: AvatarRequest, val verified: Boolean) : AvatarEvent(request)
