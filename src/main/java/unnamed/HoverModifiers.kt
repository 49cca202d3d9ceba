package unnamed

import androidx.compose.foundation.hoverable
import androidx.compose.ui.Modifier

/** Compose's hoverable; enabled is 1 (true) or 0. */
object HoverModifiers {
    @JvmStatic fun hoverable(modifier: Modifier, source: SuspendEmitter, enabled: Int): Modifier =
        modifier.hoverable(source, enabled != 0)
}
