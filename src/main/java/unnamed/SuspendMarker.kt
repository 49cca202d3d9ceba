package unnamed

/** The marker a suspending call returns (COROUTINE_SUSPENDED), under another name. */
typealias SuspendMarker = v70
