package unnamed

/**
 * Replaces the runtime's internal PersistentOrderedSet: an immutable insertion-ordered set, each element
 * mapped in [nodes] to its Links, from [head] to [tail].
 */
class LinkedSet(val head: Any?, val tail: Any?, val nodes: Nodes) {
    /** An immutable map; put returns a changed copy. */
    class Nodes(private val map: Map<Any?, Links> = emptyMap()) {
        fun containsKey(key: Any?) = key in map

        fun get(key: Any?): Links? = map[key]

        fun put(key: Any?, links: Links) = Nodes(map + (key to links))

        fun remove(key: Any?) = Nodes(map - key)

        val size get() = map.size
    }

    fun isEmpty() = nodes.size == 0

    /** This set without [element], its neighbours linked to each other. */
    fun remove(element: Any?): LinkedSet {
        val links = nodes.get(element) ?: return this
        var rest = nodes.remove(element)
        val none = Sentinels.NONE
        if (links.previous !== none) rest = rest.put(links.previous, Links(rest.get(links.previous)!!.previous, links.next))
        if (links.next !== none) rest = rest.put(links.next, Links(links.previous, rest.get(links.next)!!.next))
        return LinkedSet(if (links.previous === none) links.next else head, if (links.next === none) links.previous else tail, rest)
    }

    companion object {
        @JvmField
        val EMPTY = LinkedSet(Sentinels.NONE, Sentinels.NONE, Nodes())
    }
}
