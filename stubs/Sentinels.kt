package unnamed

/** Replaces the runtime's internal EndOfChain: NONE marks the ends of a LinkedSet. */
object Sentinels {
    @JvmField
    val NONE = Any()
}
