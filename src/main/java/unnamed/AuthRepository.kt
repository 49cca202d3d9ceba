package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Sign-in against the gateway (op a.login); the tokens are kept in SessionStore and the device is registered. */
class AuthRepository(private val api: DeviceApiClient, private val session: SessionStore) : LoginRepository {
    val signedIn: Boolean get() = session.authToken != null

    override suspend fun login(email: String, password: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            require(email.contains('@') && password.isNotEmpty())
            val reply = try {
                JSONObject(api.postPublic("a.login", JSONObject().put("email", email).put("password", password)))
            } catch (e: ApiException) {
                throw ApiException("HTTP " + e.code + " " + e.message, e.code)
            }
            session.saveCredentials(reply.getString("token"), reply.getString("refreshToken"))
            // The signed-in device registers its key with the integrity token (op d.reg).
            api.registerDevice()
        }
    }

    /** Forgets the tokens, so the next start asks to sign in. */
    fun signOut() {
        session.authToken = null
        session.refreshToken = null
        session.securePrefs.edit().remove("auth_token").remove("auth_refresh_token").commit()
    }

}
