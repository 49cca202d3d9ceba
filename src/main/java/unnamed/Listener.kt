package unnamed

import androidx.compose.ui.platform.PlatformTextInputModifierNode

/** A modifier node that can start text input sessions. */
typealias Listener = PlatformTextInputModifierNode
