package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's width and height modifiers, in dp. */
object SizeUtils {
    @JvmStatic fun withWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun minDimension(size: Long): Float = Size(size).minDimension
}
