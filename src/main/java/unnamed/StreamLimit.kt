/*
 * Carries a maximum stream count together with a list of streams.
 */
package unnamed

class StreamLimit(val maxStreams: Int, val streams: List<*>)
