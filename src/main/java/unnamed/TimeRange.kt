package unnamed

/** A preview thumbnail's cue: the time span it covers (ms) and its region (x, y, w, h) in the sprite image. */
data class TimeRange(@JvmField val start: Long, @JvmField val end: Long, val x: Int, val y: Int, val width: Int, val height: Int)
