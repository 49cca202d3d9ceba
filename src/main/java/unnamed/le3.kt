package unnamed

/** The app palette (ColorTokens) packed: c the accent, d the muted text. */
object le3 {
    @JvmField
    val c: Long = ColorTokens.accent.value.toLong()

    @JvmField
    val d: Long = ColorTokens.muted.value.toLong()
}
