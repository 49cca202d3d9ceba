/*
 * Sends a profile's name and PIN changes to the gateway. Each successful change is also applied to
 * the profile that ProfilesRepository last listed, so later lookups see the new values. Failures
 * come back as a failed Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** A profile's own settings on the gateway: its name (op p.name) and PIN (op p.pin.set). */
class ProfileSettingsRepository(val api: ApiClient) : ProfileSettingsStore {
    /**
     * Only on success is the listed profile updated with the new name, keeping every other part.
     * An id that was never listed is left alone.
     */
    override suspend fun saveName(id: String, name: String): Result<*> = call("p.name", JSONObject().put("profileId", id).put("name", name))
        .onSuccess { ProfilesRepository.update(id) { Profile(it.id, name, it.colorId, it.eyesId, it.lashesId, it.browsId, it.mouthId, it.isKids, it.hasPin) } }

    /**
     * Setting a PIN marks the listed profile as having one.
     */
    override suspend fun savePin(profileId: String, pin: String): Result<*> = call("p.pin.set", JSONObject().put("profileId", profileId).put("pin", pin))
        .onSuccess { ProfilesRepository.update(profileId) { Profile(it.id, it.name, it.colorId, it.eyesId, it.lashesId, it.browsId, it.mouthId, it.isKids, true) } }

    /**
     * The blocking request runs on the IO dispatcher, and any exception it throws becomes a failed
     * Result.
     */
    private suspend fun call(op: String, data: JSONObject) = withContext(Dispatchers.IO) { runCatching { api.request(op, data, true) } }
}
