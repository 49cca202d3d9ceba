package unnamed

/** A suspend function from a float to a float, such as a scroll dispatch returning what it consumed. */
typealias FloatSuspendFunction = suspend (Float) -> Float
