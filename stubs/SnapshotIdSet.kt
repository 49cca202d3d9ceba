package unnamed

/**
 * Replaces Compose runtime's internal SnapshotIdSet fields: belowBound below the lowerBound (belowBound), and two
 * 64-bit masks of the belowBound lowerBound..lowerBound+63 (lowerSet) and lowerBound+64..lowerBound+127 (upperSet).
 */
class SnapshotIdSet(val lowerBound: Long, val lowerSet: Long, val upperSet: Long, val belowBound: LongArray?)
