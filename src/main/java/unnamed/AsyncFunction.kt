package unnamed

/** kotlin Function3; here a suspend function of two arguments in its compiled form (a, b, continuation). */
typealias AsyncFunction = Function3<Any?, Any?, Any?, Any?>
