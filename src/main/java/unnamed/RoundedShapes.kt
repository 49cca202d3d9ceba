package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape(radius dp). */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): RoundedShape = object : RoundedShape, Shape by RoundedCornerShape(radius.dp) {}
}
