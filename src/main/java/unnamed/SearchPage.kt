package unnamed

/** A page of a paged search: [searchId] continues it at [nextOffset] while [hasMore]; [label] names the results. */
class SearchPage(val searchId: String, val label: String?, val items: List<SearchHit>, val nextOffset: Int, val hasMore: Boolean)
