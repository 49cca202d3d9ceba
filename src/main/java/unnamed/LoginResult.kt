package unnamed

/** The tokens a sign-in returns: [primary] the access token, [secondary] the refresh token. */
class LoginResult(val primary: String, val secondary: String)
