/*
 * Keeps either a TextLayoutHolder or a suspend delta function in source; measureOffset caches one
 * measured position in offset under a key, and accumulateDelta adds each returned change to
 * offset. Each method casts source to its own kind, so it needs the matching constructor.
 */
package unnamed

class ScrollOffsetTracker private constructor(
    val source: Any,
    var cachedKey: Int
) {

    var offset = 0f

    /**
     * cachedKey -1 matches no key from a non-negative index, so the first measurement is taken.
     */
    constructor(layout: TextLayoutHolder) : this(layout, -1)

    constructor(cachedKey: Int, delta: suspend (Float) -> Float) : this(delta, cachedKey)

    fun measureOffset(index: Int, trailing: Boolean, cache: Boolean, secondary: Boolean): Float {
        val holder = source as TextLayoutHolder
        var lineBoundary = 0
        if (trailing) {
            val line = CoroutineUtils.lineForOffset(holder.layout, index, trailing)
            val lineStart = holder.layout.getLineStart(line)
            val lineEnd = holder.lineEndOf(line)
            lineBoundary = if (index == lineStart || index == lineEnd) 1 else 0
        }
        // The key encodes the offset and which side of a line boundary is measured.
        val baseKey = (index * 4)
        var adjust = 1
        if (secondary) {
            if (lineBoundary != 0) {
                adjust = 0
            }
        } else {
            adjust = if (lineBoundary != 0) 2 else 3
        }
        // For index 5 the key is 23, or 22 at a line boundary; with secondary it is 21, or 20 at a
        // boundary.
        val key = baseKey + adjust
        if (cachedKey == key) {
            return offset
        }
        val measured: Float = if (secondary) {
            holder.secondaryOffset(index, trailing)
        } else {
            holder.primaryOffset(index, trailing)
        }
        if (cache) {
            cachedKey = key
            offset = measured
        }
        return measured
    }

    suspend fun accumulateDelta(delta: Float): Any? {
        val change = (source as suspend (Float) -> Float).invoke(java.lang.Float.valueOf(delta))
        offset += change
        return Unit
    }
}
