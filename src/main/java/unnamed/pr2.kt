package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** Compose's shadow(elevation dp, shape) under its short name k (clip and colors defaulted). */
object pr2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(modifier: Modifier, elevation: Float, shape: ym2, defaults: Int): Modifier = modifier.shadow(elevation.dp, shape)
}
