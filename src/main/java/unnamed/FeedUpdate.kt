package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope

/** Publishes a loaded feed (run on the main dispatcher): its items into [items], its cover into [image]. */
class FeedUpdate(
    private val entries: List<FeedItem>,
    private val cover: ImageBitmap?,
    private val items: MutableState<Any?>?,
    private val image: MutableState<Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        items?.setValue(entries)
        image?.setValue(cover)
    }
}
