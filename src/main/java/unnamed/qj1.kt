package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

/** Compose's rememberLazyListState under its short name a. */
object qj1 {
    @JvmStatic
    fun a(composer: Composer): pj1 {
        var state: LazyListState? = null
        ComposeCall.run(composer) { state = rememberLazyListState() }
        return pj1(state!!)
    }
}
