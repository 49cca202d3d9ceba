package unnamed

/** Coil's EventListener. */
typealias DecodeOptions = coil.EventListener
