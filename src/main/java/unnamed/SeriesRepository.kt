package unnamed

/** Series data of the gateway, for the screens that show it. */
class SeriesRepository(val api: ApiClient)
