package unnamed

/** A playable stream from "pb.start". The stand-in serves plain streams: no licence, DRM or headers. */
class VideoDetails(
    val playbackUrl: String,
    val durationSeconds: Double?,
    val subtitles: List<*>,
    val thumbnailsUrl: String?,
    val spriteUrl: String?,
    val chaptersJson: String?
) {
    val id: String get() = playbackUrl
    val streamUrl: String get() = playbackUrl
    val licenseUrl: String? get() = null
    val drmScheme: String? get() = null
    val headers: Map<String, String> get() = emptyMap()
}
