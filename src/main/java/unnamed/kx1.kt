package unnamed

/** compose-foundation MutatePriority under its other short name. */
typealias kx1 = androidx.compose.foundation.MutatePriority
