package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/** A Compose DrawScope (a ContentDrawScope when drawing around content), with the packed-value calls Java code makes. */
class DrawContext(private val scope: DrawScope) : DrawScope by scope {
    /** The draw area's size, packed. */
    fun getSize(): Long = size.packedValue

    /** Dp to pixels. */
    fun toPx(dp: Float): Float = dp.dp.toPx()

    /** The content under a drawWithContent block. */
    fun drawContent() = (scope as ContentDrawScope).drawContent()

    /** The canvas side of this scope, where the cursor is drawn. */
    @JvmField val canvasScope = CanvasDrawScope(scope.drawContext)

    fun drawCircle(radius: Float, color: Long, center: Long) = drawCircle(Color(color.toULong()), radius, Offset(center))

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle) =
        drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style.stroke)

    companion object {
        /** drawLine with round caps. */
        @JvmStatic
        fun drawLine(scope: DrawContext, color: Long, start: Long, end: Long, width: Float, mask: Int) =
            scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), width, StrokeCap.Round)

        /** drawRoundRect, filled when style is null. */
        @JvmStatic
        fun drawRoundRect(scope: DrawContext, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: StrokeStyle?, mask: Int) =
            scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style?.stroke ?: Fill)
    }
}
