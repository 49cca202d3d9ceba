package unnamed

import kotlin.coroutines.Continuation
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Sign-in through the gateway (SuspendTask task 1): [api] logs in, [tokenStore] keeps the tokens. */
class AuthGateway(val api: Api, val tokenStore: SessionStore) {
    /** The public sign-in op (a.login) and the account [store] a sign-in moves to a new version. */
    class Api(private val client: DeviceApiClient, val store: Store) {
        fun login(user: String?, secret: String?): LoginResult {
            val reply = JSONObject(client.postPublic("a.login", JSONObject().put("email", user).put("password", secret)))
            return LoginResult(reply.getString("token"), reply.getString("refreshToken"))
        }
    }

    /** The signed-in account's data version in [prefs]: what was kept for an older version is stale. */
    class Store(private val prefs: SharedPreferences) {
        class Stats(var version: Long, var stale: Boolean)

        val stats = Stats(prefs.getLong("account_version", 0L), false)

        /** Writes the version, in compiled (continuation-passing) form. */
        fun commit(continuation: Continuation<Any?>): Any? = suspend {
            withContext(Dispatchers.IO) { prefs.edit().putLong("account_version", stats.version).commit() }
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
