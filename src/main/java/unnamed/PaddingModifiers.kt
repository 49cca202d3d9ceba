package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's padding modifiers and PaddingValues (foundation-layout PaddingKt), in dp. Where a caller passes
 * a defaults mask, the sides it marks are the zero ones the caller passes.
 */
object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** PaddingValues(horizontal) (vertical defaulted). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paddingValues(horizontal: Float, defaults: Int) = PaddingValues(horizontal = horizontal.dp)

    /** PaddingValues(end = end) (the other sides defaulted). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paddingValuesEnd(end: Float, defaults: Int) = PaddingValues(end = end.dp)
}
