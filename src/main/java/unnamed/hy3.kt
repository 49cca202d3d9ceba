package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** Compose's zIndex modifier under its short name. */
class hy3(zIndex: Float) : ku1 {
    private val modifier = Modifier.zIndex(zIndex)

    override fun modifier(): Modifier = modifier
}
