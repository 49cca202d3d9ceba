package unnamed

/** Avatar data of the gateway, for the screens that show it. */
class AvatarRepository(val api: ApiClient)
