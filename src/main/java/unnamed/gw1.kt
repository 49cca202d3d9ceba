package unnamed

/** A Compose MutableInteractionSource (SuspendEmitter) under its short name. */
class gw1 : SuspendEmitter()
