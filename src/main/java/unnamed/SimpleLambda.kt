package unnamed

/** The key of a list item (kinds 26 and 28: the item's text), a Function1. */
class SimpleLambda(private val kind: Int, marker: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any = value.toString()
}
