package unnamed

/** Helpers of several files under one compiled name; each caller's helper is a @JvmStatic member here. */
object CacheEntityInserter
