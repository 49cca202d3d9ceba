package unnamed

/** Player data of the gateway, for the screens that show it. */
class PlayerRepository(val api: ApiClient)
