package unnamed

/** Refused: the account already plays on its maximum of screens. */
class ScreenLimitReached(val maxStreams: Int) : PlaybackStart
