/*
 * Reads optional fields of org.json objects and maps missing or JSON-null values to Kotlin null.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Small readers for the gateway's JSON answers: absent, null and blank values read as null. */
object JsonFields {
    @JvmStatic
    fun str(o: JSONObject, key: String): String? =
        if (o.isNull(key)) null else o.optString(key).takeUnless { it.isBlank() }

    @JvmStatic
    fun int(o: JSONObject, key: String): Int? = if (o.isNull(key)) null else o.optInt(key)

    @JvmStatic
    fun num(o: JSONObject, key: String): Double? = if (o.isNull(key)) null else o.optDouble(key)

    @JvmStatic
    fun strings(o: JSONObject, key: String): List<String> {
        val a = o.optJSONArray(key) ?: return emptyList()
        // Blank elements are dropped, so ["a", " ", "b"] gives [a, b].
        return (0 until a.length()).mapNotNull { a.optString(it).takeUnless { s -> s.isBlank() } }
    }

    @JvmStatic
    fun objects(o: JSONObject, key: String): List<JSONObject> {
        val a: JSONArray = o.optJSONArray(key) ?: return emptyList()
        // Elements that are not objects are skipped.
        return (0 until a.length()).mapNotNull { a.optJSONObject(it) }
    }
}
