package unnamed

/** kotlin Continuation under its short name. */
typealias g60 = kotlin.coroutines.Continuation<Any?>
