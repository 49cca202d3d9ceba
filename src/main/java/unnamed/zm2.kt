package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape(radius dp) under its short name a. */
object zm2 {
    @JvmStatic
    fun a(radius: Float): ym2 = ym2.Of(RoundedCornerShape(radius.dp))
}
