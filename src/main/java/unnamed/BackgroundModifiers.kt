/*
 * Java-callable wrappers over Compose's background modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Compose's background modifiers (foundation's BackgroundKt), colors as packed longs. */
object BackgroundModifiers {
    /**
     * The Long is taken bit for bit as Color's packed value, not as an ARGB int.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun background(modifier: Modifier, brush: Brush) = modifier.background(brush)
}
