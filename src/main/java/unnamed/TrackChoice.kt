package unnamed

/** A subtitle picker option: its language (null turns subtitles off) and label. */
data class TrackChoice(@JvmField val language: String?, @JvmField val label: String)
