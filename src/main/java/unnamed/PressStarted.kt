package unnamed

/** compose-foundation PressInteraction.Press. */
typealias PressStarted = androidx.compose.foundation.interaction.PressInteraction.Press
