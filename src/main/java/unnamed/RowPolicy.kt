package unnamed

/** The measure policy of a Row (BoxPolicy.Of wraps the real one). */
interface RowPolicy : BoxPolicy
