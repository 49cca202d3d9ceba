package unnamed

/** The answer to a "pb.start" request: a stream to play or the account's stream limit. */
sealed class PlaybackOutcome
