package unnamed

/** Replaces ui's private noLocalProvidedFor: the error of a CompositionLocal read with no value provided. */
object CompositionLocalErrors {
    @JvmStatic
    fun noLocalProvidedFor(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}
