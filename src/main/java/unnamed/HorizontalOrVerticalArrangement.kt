package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Compose's Arrangement.HorizontalOrVertical for Java, which can't override the Dp spacing: getSpacing() is it in dp. */
interface HorizontalOrVerticalArrangement : Arrangement.HorizontalOrVertical {
    fun getSpacing(): Float

    override val spacing: Dp
        get() = Dp(getSpacing())
}
