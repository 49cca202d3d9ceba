package unnamed

/** Compose's Recomposer.State under another name. */
typealias LoopState = androidx.compose.runtime.Recomposer.State
