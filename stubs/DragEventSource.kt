package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.channels.Channel

/** Replaces foundation's internal MouseWheelScrollingLogic, as its scroll loop reads it: the channel of wheel deltas and their velocity tracking. */
class DragEventSource {
    @JvmField val channel = EventChannel(Channel(Channel.UNLIMITED))
    @JvmField val velocityTracker = VelocityTracker()
    private var position = Offset.Zero

    /** Tracks a consumed delta's velocity. */
    fun process(delta: DragDelta) {
        position += Offset(delta.amount)
        velocityTracker.addPosition(delta.timeMillis, position)
    }

    companion object {
        /** The pending deltas summed, or null when there are none. */
        @JvmStatic
        fun nextDelta(channel: EventChannel): DragDelta? {
            var sum: DragDelta? = null
            while (true) sum = channel.tryReceive().getOrNull()?.let { sum?.plus(it) ?: it } ?: return sum
        }
    }
}
