package unnamed

/** A TextUnitType in its packed form: the unit's bits of a TextUnit (0 unspecified, 1 sp, 2 em, in the high word). */
class PackedUnitType(@JvmField val mask: Long)
