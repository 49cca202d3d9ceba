package unnamed

/** A title's loaded details, of one [version]. */
class Details(val version: Int)
