package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** The scope scroll deltas are dispatched to. */
typealias ScrollReceiver = ScrollScope
