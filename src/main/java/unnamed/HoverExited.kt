package unnamed

/** compose-foundation HoverInteraction.Exit. */
typealias HoverExited = androidx.compose.foundation.interaction.HoverInteraction.Exit
