package unnamed

/** compose-foundation PressInteraction.Release. */
typealias PressReleased = androidx.compose.foundation.interaction.PressInteraction.Release
