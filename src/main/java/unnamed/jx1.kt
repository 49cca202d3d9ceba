package unnamed

/** compose-foundation MutatePriority under its short name. */
typealias jx1 = androidx.compose.foundation.MutatePriority
