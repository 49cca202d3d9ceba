/*
 * A PlaybackOutcome that carries a StreamLimit.
 */
package unnamed

class LimitReached(val limit: StreamLimit) : PlaybackOutcome()
