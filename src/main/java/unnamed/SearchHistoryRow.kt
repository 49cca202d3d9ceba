package unnamed

/** A query searched before, newest first in the history list. */
class SearchHistoryRow(val query: String, val category: String)
