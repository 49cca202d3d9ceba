package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Compose's MutableInteractionSource as Java callers make one. */
object InteractionSources {
    /** A new MutableInteractionSource, remembered in the composer's current slot (after it was found empty). */
    @JvmStatic
    fun newRemembered(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
