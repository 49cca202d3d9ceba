package unnamed

/** ui-unit's TextUnitTypes table: Unspecified, Sp and Em, as packed unit types. */
object PackedUnits {
    @JvmField val TYPES = arrayOf(PackedUnitType(0L), PackedUnitType(1L shl 32), PackedUnitType(2L shl 32))
}
