package unnamed

/** The measure policy of a Column (BoxPolicy.Of wraps the real one). */
interface ColumnPolicy : BoxPolicy
