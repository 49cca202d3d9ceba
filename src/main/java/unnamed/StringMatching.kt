/*
 * Exposes Kotlin's startsWith, with optional case-insensitive matching, to Java as a static call.
 */
package unnamed

/** Kotlin's String.startsWith(prefix, ignoreCase). */
object StringMatching {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
