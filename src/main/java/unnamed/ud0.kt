package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Compose's Arrangement.HorizontalOrVertical; a() is the spacing in dp. */
interface ud0 : Arrangement.HorizontalOrVertical {
    fun a(): Float

    override val spacing: Dp
        get() = Dp(a())
}
