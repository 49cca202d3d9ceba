package unnamed

/** Episode data of the gateway, for the screens that show it. */
class EpisodeRepository(val api: ApiClient)
