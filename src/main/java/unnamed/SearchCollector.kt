package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Publishes each page the remote search emits and drops the reloading flag; a null page is skipped. */
class SearchCollector(
    private val state: MutableState<in SearchLoadState>,
    private val kind: Int,
    private val reloading: MutableState<Boolean>,
) : FlowCollector<SearchSuggestion?> {
    override suspend fun emit(value: SearchSuggestion?) {
        if (value == null) return
        state.value = SuccessState(value)
        reloading.value = false
    }
}
