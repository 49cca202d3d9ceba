/*
 * The PlaybackOutcome that carries the video details of a started stream.
 */
package unnamed

class PlaybackReady(val video: VideoDetails) : PlaybackOutcome()
