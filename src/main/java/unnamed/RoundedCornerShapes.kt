package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape(size) (foundation's RoundedCornerShapeKt), the radius in dp. */
object RoundedCornerShapes {
    @JvmStatic fun RoundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
