@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Throws for states the code cannot reach (KotlinNothingValueException is internal to Kotlin, hence the suppression). */
object Failures {
    /** Thrown where a call typed Nothing returned after all. */
    @JvmStatic
    fun raise(): Nothing = throw KotlinNothingValueException()

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** What first/min/max of an empty collection throw. */
    @JvmStatic
    fun raiseEmpty(): Nothing = throw NoSuchElementException("Collection is empty.")
}
