package unnamed

/** A suspend block run in a coroutine scope. */
typealias AsyncBlock = SuspendBlock
