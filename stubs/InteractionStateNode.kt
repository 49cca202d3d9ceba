/* Replaces compose-foundation's DefaultDebugIndicationInstance (private): a dark overlay while pressed, lighter while hovered or focused. */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class InteractionStateNode : Modifier.Node(), DrawModifierNode {
    @JvmField var pressed = false
    @JvmField var focused = false
    @JvmField var hovered = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hovered || focused) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
