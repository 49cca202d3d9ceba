package unnamed

/** Where spaced items sit when there is room to spare (xg); kind 0 is the start. */
class tg(@JvmField val kind: Int)
