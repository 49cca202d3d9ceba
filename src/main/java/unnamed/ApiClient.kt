package unnamed

import org.json.JSONObject

/** The gateway call the services make: an op and its data, answered with the response's JSON text. */
interface ApiClient {
    fun request(op: String, data: JSONObject, signed: Boolean): String
}
