package unnamed

/** What a search request carries besides its terms. */
class SearchFetchConfig(val credentials: Credentials) {
    class Credentials(val authHeader: String?)
}
