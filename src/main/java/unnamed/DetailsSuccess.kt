package unnamed

/** The resume loader's name for [DetailsLoaded]. */
typealias DetailsSuccess = DetailsLoaded
