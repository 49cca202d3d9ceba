package unnamed

/** compose-foundation HoverInteraction.Enter. */
typealias HoverEntered = androidx.compose.foundation.interaction.HoverInteraction.Enter
