package unnamed

/** Where the play action hands a started stream: the player with its titles, images and resume point. */
fun interface ResultSink {
    fun play(
        streamId: String, title: String, contentId: String, contentType: String, startPositionMs: Long,
        subtitle: String?, caption: String?, streamUrl: String, licenseUrl: String?, drmScheme: String?,
        headers: Map<String, String>, posterUrl: String?, backdropUrl: String?, synopsis: String?, subtitles: List<*>,
    )
}
