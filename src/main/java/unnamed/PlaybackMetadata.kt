package unnamed

/** The player's display metadata of a title: a text line, a detail line and a flag. */
class PlaybackMetadata(val text: String?, val detail: String?, val flag: Boolean?)
