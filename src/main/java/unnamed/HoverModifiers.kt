/*
 * Lets Java callers apply Compose's hoverable with an int flag; any nonzero enabled value turns
 * hover tracking on.
 */
package unnamed

import androidx.compose.foundation.hoverable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose's hoverable; enabled is 1 (true) or 0. */
object HoverModifiers {
    @JvmStatic fun hoverable(modifier: Modifier, source: MutableInteractionSource, enabled: Int): Modifier =
        modifier.hoverable(source, enabled != 0)
}
