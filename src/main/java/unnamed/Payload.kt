package unnamed

import org.json.JSONObject

/** The data an upload sends. */
class Payload(val data: JSONObject)
