@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.Owner

/** Replaces ui's internal Owner (the view hosting a composition) as far as text input reaches it. */
open class TextInputOwner internal constructor(internal val owner: Owner)
