package unnamed

/** The state SearchResultsLoader publishes: loaded suggestions, nothing yet, or an error. */
sealed interface SearchLoadState
