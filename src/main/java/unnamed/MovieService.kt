package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Movie details through the gateway op "t.movie". */
class MovieService(private val client: ApiClient) {
    suspend fun fetchDetails(id: String): Result<MovieDetails> = withContext(Dispatchers.IO) {
        runCatching { MovieDetails.fromJson(JSONObject(client.request("t.movie", JSONObject().put("id", id), true))) }
    }

    /** The metadata reader's name for [fetchDetails]. */
    suspend fun getMovie(id: String): Result<MovieDetails> = fetchDetails(id)
}
