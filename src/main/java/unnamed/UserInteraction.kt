package unnamed

/** compose-foundation Interaction. */
typealias UserInteraction = androidx.compose.foundation.interaction.Interaction
