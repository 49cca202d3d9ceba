/*
 * Emits a Compose LazyRow inside the composer that Java code passes in, and fills absent arguments
 * with LazyRow's own defaults.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/** Compose's LazyRow (foundation LazyDsl.kt) for Java callers that hand over a composer. */
object LazyRows {
    /** LazyRow with its defaults mask: bit 0 modifier, 1 state, 3 reverseLayout, 5 verticalAlignment, 6 fling, 7 userScroll. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LazyRow(
        modifier: Modifier?, state: LazyListState?, padding: PaddingValues, arrangement: xg, alignment: Alignment.Vertical?, fling: FlingBehavior?,
        userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCall.run(composer) {
        // A set bit in defaults means the caller left that argument out, so given is true only
        // when the bit is clear. For example, defaults 0x80 makes given(7) false, so
        // userScrollEnabled becomes true whatever value was passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A null modifier, state or alignment falls back to Modifier, a remembered list state or
        // Alignment.Top. reverseLayout is always false, and content receives the LazyListScope.
        androidx.compose.foundation.lazy.LazyRow(
            modifier ?: Modifier, state ?: rememberLazyListState(), padding, false, arrangement,
            alignment ?: Alignment.Top, userScrollEnabled = !given(7) || userScrollEnabled,
        ) { content(this as LazyListScope) }
    }
}
