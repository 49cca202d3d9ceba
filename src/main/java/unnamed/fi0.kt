@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/** Compose DrawScope under its short name, over the real one: A = toPx(dp), c = size, o = drawArc; colours are packed Color values. */
class fi0(@JvmField val scope: DrawScope) {
    fun A(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun c(): Long = scope.size.packedValue

    fun o(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: w13) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style.stroke)

    companion object {
        /** drawLine with round caps. */
        @JvmStatic
        fun C(scope: fi0, color: Long, start: Long, end: Long, width: Float, mask: Int) =
            scope.scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), width, StrokeCap.Round)

        /** drawRoundRect, filled when style is null. */
        @JvmStatic
        fun k0(scope: fi0, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: w13?, mask: Int) =
            scope.scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style?.stroke ?: Fill)
    }
}
