package unnamed

/** A started stream. */
class PlaybackStarted(val stream: PlaybackStream) : PlaybackStart
