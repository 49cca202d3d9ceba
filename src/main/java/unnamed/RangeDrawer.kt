package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Draws one preview thumbnail (the range's region of the sprite) over the whole canvas. */
class RangeDrawer(private val range: TimeRange, private val source: TimeRangeSource) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val scope = value as DrawScope
        scope.drawImage(source.image, IntOffset(range.x, range.y), IntSize(range.width, range.height),
            dstSize = IntSize(scope.size.width.toInt(), scope.size.height.toInt()))
        return Unit
    }
}
