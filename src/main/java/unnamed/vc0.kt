package unnamed

/** The receiver of a MutatorMutex.mutateWith block (any type). */
typealias vc0 = Any?
