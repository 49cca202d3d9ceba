package unnamed

/** The answer to a playback start: the stream, or the account's screen limit. */
sealed interface PlaybackStart
