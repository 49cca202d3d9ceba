package unnamed

/** compose-foundation PressInteraction.Cancel. */
typealias PressCancelled = androidx.compose.foundation.interaction.PressInteraction.Cancel
