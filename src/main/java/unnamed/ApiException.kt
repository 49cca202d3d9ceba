package unnamed

/** A refused gateway call with its HTTP status (0 for network errors); the no-argument form ends the session. */
class ApiException(message: String?, val code: Int) : Exception(message) {
    constructor() : this("SESSION_EXPIRED", 401)
}
