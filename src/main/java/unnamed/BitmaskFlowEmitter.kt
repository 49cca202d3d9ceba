package unnamed

class BitmaskFlowEmitter(private val source: BitmaskSource) {

    /**
     * Yields ids first, then set bits in ascending order; with base 10 and lowBits 5, the bit
     * values are 10 and 12.
     */
    operator fun invoke(): Sequence<Long> = sequence {
        val base = source.base
        val lowBits = source.lowBits
        val highBits = source.highBits

        source.ids?.let { ids ->
            for (index in ids.indices) {
                yield(ids[index])
            }
        }

        // Each set bit is an offset from base; highBits covers the 64 values above lowBits.
        if (lowBits != 0L) {
            for (i in 0 until 64) {
                if ((lowBits and (1L shl i)) != 0L) {
                    yield(base + i)
                }
            }
        }

        if (highBits == 0L) {
            return@sequence
        }
        for (i in 0 until 64) {
            if ((highBits and (1L shl i)) != 0L) {
                yield(base + i + 64L)
            }
        }
    }
}
