package unnamed

/** Locale data of the gateway, for the screens that show it. */
class LocaleRepository(val api: ApiClient)
