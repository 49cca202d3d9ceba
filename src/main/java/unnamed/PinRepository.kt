/*
 * Posts the profile id and PIN to the gateway's p.pin operation on the IO dispatcher and returns
 * its "valid" flag. Any thrown error, such as a missing key or unparseable JSON, becomes a failed
 * Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Checks a profile's PIN (op p.pin). */
class PinRepository(private val api: ApiClient) {
    suspend fun verifyPin(profileId: String, pin: String): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            JSONObject(api.request("p.pin", JSONObject().put("profileId", profileId).put("pin", pin), true)).getBoolean("valid")
        }
    }
}
