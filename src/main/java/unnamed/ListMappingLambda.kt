package unnamed

/** A lazy list's key by index: the key selector over the list's item. */
class ListMappingLambda(private val selector: (Any?) -> Any?, private val kind: Int, private val list: List<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = selector.invoke(list[value as Int])
}
