package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class VideoPlaybackLoader(
    private val statusFlow: MutableState<String?>,
    private val client: ServiceProvider,
    private val contentId: String,
    private val contentType: String,
    private val title: String,
    private val fromStart: Boolean,
    private val sink: ResultSink,
    private val altTitle: String?,
    private val model: DetailsModel,
    private val profileId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statusFlow.value = "Preparando reproducci\u00f3n\u2026"
        val outcome = runCatching {
            withContext(DefaultDispatcher.instance, FetchRequest(client, contentId, contentType, title, null, 2)) as PlaybackOutcome
        }
        outcome.onSuccess { result ->
            val ready = result as? PlaybackReady
            if (ready == null) {
                // Only LimitReached gets a message; any other outcome throws outside runCatching
                // and propagates from invoke.
                if (result is LimitReached) {
                    statusFlow.value = "Alcanzaste el l\u00edmite de pantallas simult\u00e1neas."
                    return@onSuccess
                }
                throw NoWhenBranchMatchedException()
            }
            // With fromStart set, playback starts at 0 and the history is not looked up.
            val startPositionMs = if (fromStart) 0L else CacheEntityInserter.resumePositionMs(client, profileId, contentId, contentType)
            // The status clears only after the history lookup returns.
            statusFlow.value = null
            val video = ready.video
            // A present altTitle replaces both subtitle and caption, which otherwise both take the title.
            val subtitle = if (altTitle == null) model.title else altTitle
            val caption = if (altTitle == null) model.title else altTitle
            sink.play(video.id, title, contentId, contentType, startPositionMs, subtitle, caption, video.streamUrl, video.licenseUrl, video.drmScheme, video.headers, model.logo?.firstOrNull(), model.fondo, model.synopsis, video.subtitles)
        }
        // Any exception from the fetch, including its message text, is shown in the status; a
        // cancellation of the caller's scope is passed on.
        outcome.onFailure { e ->
            if (e is CancellationException) throw e
            statusFlow.value = "No se pudo reproducir: " + e.message
        }
    }
}
