package unnamed

import kotlinx.coroutines.flow.Flow

/** The remote search's stream of pages. */
typealias SearchCollectorFlow = Flow<SearchSuggestion?>
