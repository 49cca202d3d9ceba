@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.cancel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Compose calls under short names: s collectIsFocusedAsState, y the scope of rememberCoroutineScope, h LaunchedEffect(key), m LazyRow. */
object qm2 {
    @JvmStatic
    fun s(source: MutableInteractionSource, composer: Composer, changed: Int): State<Any?> = FocusTracking.collectFocused(source, composer, changed)

    /** The scope the caller remembers in its own slot: cancelled when the slot is forgotten. */
    @JvmStatic
    fun y(composer: Composer): u70 = Scope(createCompositionCoroutineScope(EmptyCoroutineContext, composer))

    class Scope(private val scope: CoroutineScope) : u70, RememberObserver {
        override val coroutineContext: CoroutineContext get() = scope.coroutineContext

        override fun onRemembered() {}

        override fun onForgotten() = scope.cancel()

        override fun onAbandoned() = scope.cancel()
    }

    @JvmStatic
    fun h(composer: Composer, block: mw0, key: Any?) = ComposeCall.run(composer) {
        LaunchedEffect(key) { ComposeCall.await<Any?>(block, u70.of(this)) }
    }

    /** LazyRow with its defaults mask: bit 0 modifier, 1 state, 3 reverseLayout, 5 verticalAlignment, 6 fling, 7 userScroll. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(
        modifier: Modifier?, state: pj1?, padding: PaddingValues, arrangement: xg, alignment: Alignment.Vertical?, fling: FlingBehavior?,
        userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCall.run(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        LazyRow(
            modifier ?: Modifier, state?.state ?: rememberLazyListState(), padding, false, arrangement,
            alignment ?: Alignment.Top, userScrollEnabled = !given(7) || userScrollEnabled,
        ) { content(this as LazyListScope) }
    }
}
