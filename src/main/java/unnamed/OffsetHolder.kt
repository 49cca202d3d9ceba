package unnamed

/** A recorded pointer offset, packed as two float bits; Offset.Unspecified until one is recorded. */
class OffsetHolder {
    var packedOffset: Long = 0x7FC000007FC00000L
}
