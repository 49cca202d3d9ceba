package unnamed

import androidx.compose.ui.geometry.Size

/** Compose geometry Size values in their packed (long) form. */
object SizeValues {
    @JvmStatic fun minDimension(size: Long): Float = Size(size).minDimension
}
