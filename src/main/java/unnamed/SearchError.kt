package unnamed

/**
 * The failed search load state, holding its message text.
 */
class SearchError(val message: String) : SearchLoadState
