package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The play action's stream request (op pb.start) for a title: a stream or the account's stream
 * limit. [kind] 2 is the only one the app builds; the continuation is that of a compiled lambda
 * and is not used.
 */
class FetchRequest(
    private val services: ServiceProvider,
    private val contentId: String,
    private val contentType: String,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> PlaybackOutcome {
    override suspend fun invoke(scope: CoroutineScope): PlaybackOutcome =
        PlaybackRequestParser(services.gateway()).requestPlayback(contentId, contentType, title)
}
