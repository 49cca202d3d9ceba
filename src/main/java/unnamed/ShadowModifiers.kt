package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's shadow (ui's ShadowKt): elevation in dp; clip and colors defaulted (the defaults mask). */
object ShadowModifiers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, defaults: Int): Modifier = modifier.shadow(elevation.dp, shape)
}
