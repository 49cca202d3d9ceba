package unnamed

/** kotlin Continuation under another name. */
typealias Completion = g60
