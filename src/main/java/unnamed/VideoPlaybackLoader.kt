package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class VideoPlaybackLoader(
    private val statusFlow: ObservableState<String?>,
    private val client: ServiceProvider,
    private val videoId: String,
    private val sessionToken: String,
    private val serverHost: String,
    private val skipDelay: Boolean,
    private val outputSink: ResultSink,
    private val altTitle: String?,
    private val metaFallback: DetailsModel,
    private val altKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statusFlow.value = "Preparando reproducci\u00f3n\u2026"
        val outcome = runCatching {
            withContext(DefaultDispatcher.instance, FetchRequest(client, videoId, sessionToken, serverHost, null, 2)) as PlaybackOutcome
        }
        outcome.onSuccess { result ->
            val search = result as? PlaybackReady
            if (search == null) {
                // Only LimitReached gets a message; any other outcome throws outside runCatching
                // and propagates from invoke.
                if (result is LimitReached) {
                    statusFlow.value = "Alcanzaste el l\u00edmite de pantallas simult\u00e1neas."
                    return@onSuccess
                }
                throw NoWhenBranchMatchedException()
            }
            // With skipDelay set, the delay is zero and no lookup is made.
            val delayMillis = if (skipDelay) 0L else CacheEntityInserter.fetchDelayMillis(client, altKey, videoId, sessionToken)
            // The status clears only after the delay lookup returns.
            statusFlow.value = null
            val video = search.video
            // A present altTitle replaces both subtitle and caption, which otherwise both take the title.
            val subtitle = if (altTitle == null) metaFallback.title else altTitle
            val caption = if (altTitle == null) metaFallback.title else altTitle
            val details = search.video
            outputSink.play(video.id, serverHost, videoId, sessionToken, delayMillis, subtitle, caption, details.streamUrl, details.licenseUrl, details.drmScheme, details.headers, metaFallback.logo?.firstOrNull(), metaFallback.fondo, metaFallback.synopsis, details.subtitles)
        }
        // Any exception from the fetch, including its message text, is shown in the status; a
        // cancellation of the caller's scope is passed on.
        outcome.onFailure { e ->
            if (e is CancellationException) throw e
            statusFlow.value = "No se pudo reproducir: " + e.message
        }
    }
}
