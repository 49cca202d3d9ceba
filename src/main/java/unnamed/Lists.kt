package unnamed

/** kotlin.collections calls in their static form. */
object Lists {
    @JvmStatic
    fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element

    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
