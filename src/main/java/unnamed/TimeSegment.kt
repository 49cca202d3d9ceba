package unnamed

/** A part of a video (a chapter): where it starts, in seconds, and its title. */
data class TimeSegment(@JvmField val start: Int, @JvmField val title: String)
