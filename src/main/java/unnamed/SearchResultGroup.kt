package unnamed

/** A labelled row of search results. */
class SearchResultGroup(val label: String, val items: List<SearchHit>)
