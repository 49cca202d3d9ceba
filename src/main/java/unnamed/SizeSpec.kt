package unnamed

/** Coil's Size. */
typealias SizeSpec = coil.size.Size
