package unnamed

import androidx.compose.ui.graphics.Shape

/** RoundedCornerShape(radius dp). */
object ColorUtils {
    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedShapes.rounded(radius)
}
