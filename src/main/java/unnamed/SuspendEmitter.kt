package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A Compose interaction source; a new one forwards to a fresh real source. */
open class SuspendEmitter(source: MutableInteractionSource = MutableInteractionSource()) :
    MutableInteractionSource by source
