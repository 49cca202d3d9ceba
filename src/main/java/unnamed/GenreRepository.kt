package unnamed

/** Genre data of the gateway, for the screens that show it. */
class GenreRepository(val api: ApiClient)
