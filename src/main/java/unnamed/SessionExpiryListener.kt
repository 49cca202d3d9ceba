package unnamed

/** Told when the session has ended (no token, or the refresh failed): the app signs out. */
fun interface SessionExpiryListener {
    fun onSessionExpired()
}
