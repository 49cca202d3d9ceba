package unnamed

/** CacheQuery (a cache table's query body over a connection) under another name. */
typealias KeyQuery = CacheQuery
