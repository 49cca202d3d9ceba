package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

/** Compose's rememberLazyListState (foundation LazyListStateKt) for Java callers that hand over a composer. */
object LazyListStates {
    @JvmStatic
    fun rememberLazyListState(composer: Composer): LazyListState {
        var state: LazyListState? = null
        ComposeCall.run(composer) { state = androidx.compose.foundation.lazy.rememberLazyListState() }
        return state!!
    }
}
