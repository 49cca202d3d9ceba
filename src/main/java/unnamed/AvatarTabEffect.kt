package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.focus.FocusRequester

/** The avatar editor's tab effect (kind 27): back to the first option, focused and held there (retryWithDelay). */
@Suppress("UNUSED_PARAMETER")
class AvatarTabEffect(private val listState: LazyListState, private val focus: FocusRequester, completion: Any?, kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        retryWithDelay(null, Controller(listState), focus)
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)
}
