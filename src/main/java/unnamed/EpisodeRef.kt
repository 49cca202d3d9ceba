package unnamed

/** An episode key with its history entry, as a map entry. */
typealias EpisodeRef = Pair<String, EpisodeEntry>
