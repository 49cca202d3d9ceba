package unnamed

/** compose-foundation FocusInteraction.Unfocus. */
typealias FocusLost = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
