package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** Compose's aspectRatio (foundation-layout's AspectRatioKt), matching height constraints first defaulted. */
object AspectRatioModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
