package unnamed

/** The play action's "pb.start" request (PlaybackRequestParser.requestPlayback): a stream or the stream limit. */
fun interface PlaybackRequest {
    fun requestPlayback(contentId: String, contentType: String, title: String): PlaybackOutcome
}
