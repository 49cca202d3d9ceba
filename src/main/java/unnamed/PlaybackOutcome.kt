package unnamed

/** The play action's name for [SearchOutcome]. */
typealias PlaybackOutcome = SearchOutcome
