package unnamed

/** kotlin Continuation under another name. */
typealias Completion = kotlin.coroutines.Continuation<Any?>
