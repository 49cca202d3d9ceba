package unnamed

class BitmaskFlowEmitter(private val source: SnapshotIdSet) {

    /**
     * Yields belowBound first, then set bits in ascending order; with lowerBound 10 and lowerSet 5, the bit
     * values are 10 and 12.
     */
    operator fun invoke(): Sequence<Long> = sequence {
        val lowerBound = source.lowerBound
        val lowerSet = source.lowerSet
        val upperSet = source.upperSet

        source.belowBound?.let { belowBound ->
            for (index in belowBound.indices) {
                yield(belowBound[index])
            }
        }

        // Each set bit is an offset from lowerBound; upperSet covers the 64 values above lowerSet.
        if (lowerSet != 0L) {
            for (i in 0 until 64) {
                if ((lowerSet and (1L shl i)) != 0L) {
                    yield(lowerBound + i)
                }
            }
        }

        if (upperSet == 0L) {
            return@sequence
        }
        for (i in 0 until 64) {
            if ((upperSet and (1L shl i)) != 0L) {
                yield(lowerBound + i + 64L)
            }
        }
    }
}
