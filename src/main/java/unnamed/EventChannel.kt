package unnamed

import kotlinx.coroutines.channels.Channel

/** A coroutines Channel of wheel scroll deltas (forwarded). */
class EventChannel(channel: Channel<DragDelta>) : Channel<DragDelta> by channel
