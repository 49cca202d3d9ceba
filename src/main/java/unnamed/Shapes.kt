package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape. */
object Shapes {
    @JvmField val RECTANGLE: ShapeSpec = object : ShapeSpec, Shape by RectangleShape {}
}
