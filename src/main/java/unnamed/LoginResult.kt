package unnamed

/** The tokens a sign-in returns: [accessToken] the access token, [refreshToken] the refresh token. */
class LoginResult(val accessToken: String, val refreshToken: String)
