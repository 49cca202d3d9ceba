package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt

/** Draws the drawable over the whole DrawScope (a drawBehind block); kind is the merged-lambda tag. */
class DrawableBackground(val kind: Int, val drawable: Drawable) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val scope = value as DrawScope
        scope.drawIntoCanvas {
            drawable.setBounds(0, 0, scope.size.width.roundToInt(), scope.size.height.roundToInt())
            drawable.draw(it.nativeCanvas)
        }
        return Unit
    }
}
