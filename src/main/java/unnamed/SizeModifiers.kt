package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's size modifiers (foundation-layout SizeKt), sizes in dp. */
object SizeModifiers {
    @JvmField val FILL_MAX_WIDTH = Modifier.fillMaxWidth()

    @JvmField val FILL_MAX_SIZE = Modifier.fillMaxSize()

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)

    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
}
