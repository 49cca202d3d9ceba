@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

/** Compose Constraints over packed values: create (the other bounds unbounded) and constrain a packed IntSize. */
object ConstraintUtils {
    @JvmStatic
    fun create(minWidth: Int, minHeight: Int, mask: Int): Long = Constraints(minWidth = minWidth, minHeight = minHeight).value

    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size)).packedValue
}
