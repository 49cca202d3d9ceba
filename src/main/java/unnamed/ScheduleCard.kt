@file:JvmName("ScheduleCard")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape

/**
 * The schedule's timeline card: a [width] x [height] dp card of [color] and [shape] raised by
 * [elevation] dp, with the timeline's line above and below it when [showTop] / [showBottom], and a
 * border when [highlighted] or on air.
 */
@Composable
fun render(
    style: CardStyle,
    modifier: Modifier?,
    width: Float,
    height: Float,
    color: ColorValue,
    elevation: Float,
    shape: Shape,
    showTop: Boolean,
    showBottom: Boolean,
    highlighted: Boolean = false,
) {
    val line = Modifier.width(2.dp).height(12.dp)
    Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(line.background(if (showTop) ColorTokens.muted else Color.Transparent))
        Box(
            Modifier.size(width.dp, height.dp).shadow(elevation.dp, shape).background(Color(color.value.toULong()), shape)
                .border(if (highlighted || style == CardStyle.OnAir) 2.dp else 0.dp, ColorTokens.accent, shape),
        )
        Box(line.background(if (showBottom) ColorTokens.muted else Color.Transparent))
    }
}
