package unnamed

import kotlinx.coroutines.CoroutineScope

class StreamLauncher(
    private val launcher: ViewModelHost,
    private val itemId: VideoItem,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a sink, nothing is emitted.
        val emitter = launcher.eventSink ?: return
        // 0 and 1 both request play, 2 sends the item itself, any other value stops.
        when (variant) {
            0, 1 -> emitter.emit(PlayRequestEvent(itemId))
            2 -> emitter.emit(itemId)
            else -> emitter.emit(StopRequestEvent(itemId))
        }
    }
}
