/*
 * Holds a subtitle's language, its URL and whether it is forced.
 */
package unnamed

class SubtitleTrack(val language: String, val url: String, val isForced: Boolean)
