package unnamed

/** The measure policy of a Box (BoxPolicy.Of wraps the real one) under the keyboard's name. */
interface LayoutPolicy : BoxPolicy
