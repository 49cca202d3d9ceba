package unnamed

/**
 * Replaces Compose runtime's internal SnapshotIdSet fields: ids below the base (ids), and two
 * 64-bit masks of the ids base..base+63 (lowBits) and base+64..base+127 (highBits).
 */
class BitmaskSource(val base: Long, val lowBits: Long, val highBits: Long, val ids: LongArray?)
