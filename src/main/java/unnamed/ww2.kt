@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size

/** Compose geometry Size helpers under their short name: c = minDimension of a packed Size. */
object ww2 {
    @JvmStatic
    fun c(size: Long): Float = Size(size).minDimension
}
