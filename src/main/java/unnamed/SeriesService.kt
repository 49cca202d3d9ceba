package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Series details and season episodes through the gateway op "t.series". */
class SeriesService(private val client: ApiClient) {
    suspend fun fetchDetails(id: String, season: Int): Result<SeriesDetailsResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val o = JSONObject(client.request("t.series", JSONObject().put("id", id).put("season", season), true))
            SeriesDetailsResponse(SeriesDetails.fromJson(o), JsonFields.objects(o, "episodes").map(SeriesEpisode::fromJson))
        }
    }

    /** The metadata reader's and season loader's name for [fetchDetails]. */
    suspend fun getSeason(id: String, season: Int): Result<SeriesDetailsResponse> = fetchDetails(id, season)
}
