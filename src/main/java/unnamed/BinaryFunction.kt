package unnamed

/** kotlin Function2 (invoke) under another name. */
typealias BinaryFunction = ContinuationInvoker
