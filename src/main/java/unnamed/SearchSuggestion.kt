package unnamed

/** A loaded page: its rows, in order (a row may be null where its data was absent). */
class SearchSuggestion(val rows: List<Any?>)
