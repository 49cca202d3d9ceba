package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Compose layout size modifiers under short names: h is size(dp). */
object yw2 {
    @JvmStatic
    fun h(modifier: Modifier, size: Float): ku1 = ku1.of(modifier.size(Dp(size)))
}
