package unnamed

/** The app's service container as the loaders name it (ApiProvider implements it). */
interface ServiceProvider {
    /** The home rows' JSON (op c.rows) of a section (endpoint) for a profile (lang). */
    fun getHomeJson(endpoint: String, lang: String?): String
}
