package unnamed

/** Helpers under one short name: b = the non-null check of a String argument. */
object xs2 {
    @JvmStatic
    fun b(value: String?) {
        requireNotNull(value)
    }
}
