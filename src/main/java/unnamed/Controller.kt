package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's scroll position: the first visible item and its offset. */
class Controller(val state: LazyListState) {
    fun setIndex(index: Int) = state.requestScrollToItem(index)

    fun firstVisibleIndex(): Int = state.firstVisibleItemIndex

    fun firstVisibleOffset(): Int = state.firstVisibleItemScrollOffset
}
