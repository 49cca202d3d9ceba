@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.animateScrollToItem
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density

// Replaces foundation's internal lazy-list scroll pieces: the list's measure density and
// animateScrollToItem over a LazyLayoutScrollScope (kind is a merged-lambda id, unused).

typealias ItemListState = LazyListState

typealias ItemScrollScope = ScrollScope

/** The list's last measure (its density is internal). */
val ItemListState.layoutResult: State<ListLayoutResult> get() = mutableStateOf(ListLayoutResult(density))

@Suppress("UNUSED_PARAMETER")
fun ItemScrollTarget(scope: ItemScrollScope, kind: Int, state: ItemListState): LazyLayoutScrollScope =
    LazyLayoutScrollScope(state, scope)

suspend fun animateScrollToIndex(target: LazyLayoutScrollScope, index: Int, itemsToTeleport: Int, density: Density) =
    target.animateScrollToItem(index, 0, itemsToTeleport, density)
