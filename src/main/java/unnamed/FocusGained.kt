package unnamed

/** compose-foundation FocusInteraction.Focus. */
typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
