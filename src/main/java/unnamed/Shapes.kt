package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape as a field Java callers read. */
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
