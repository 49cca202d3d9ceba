package unnamed

/** One page of search results: the titles found. */
class ResultPage(val items: List<SearchHit>)
