package unnamed

import org.json.JSONObject

/** Parses a gateway answer's JSON text. */
object JsonParser {
    @JvmStatic
    fun parse(text: String): JSONObject = JSONObject(text)
}
