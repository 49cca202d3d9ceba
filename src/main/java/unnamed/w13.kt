package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's drawscope Stroke under its short name (width, miter, cap, join, defaults mask): cap 1 is round; the rest default. */
class w13(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val stroke = Stroke(width, cap = if (cap == 1) StrokeCap.Round else StrokeCap.Butt)
}
