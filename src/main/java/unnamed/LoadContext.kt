package unnamed

/** Coil's ImageRequest. */
typealias LoadContext = coil.request.ImageRequest
