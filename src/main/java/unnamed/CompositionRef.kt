package unnamed

/** Compose's ControlledComposition under another name. */
typealias CompositionRef = androidx.compose.runtime.ControlledComposition
