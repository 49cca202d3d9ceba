package unnamed

/** A lazy list's content type by index: items(list)'s default, none (null). */
class ListIndexLambda(private val kind: Int, private val list: List<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
