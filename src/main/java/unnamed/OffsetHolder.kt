package unnamed

import androidx.compose.ui.geometry.Offset

/** A recorded pointer offset, packed as two float bits; Offset.Unspecified until one is recorded. */
class OffsetHolder {
    var packedOffset: Long = Offset.Unspecified.packedValue
}
