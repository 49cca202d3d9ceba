package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Compose's LazyListState under its short name (a final class, so this holds it; equal when the state is). */
class pj1(@JvmField val state: LazyListState) {
    override fun equals(other: Any?) = other is pj1 && other.state === state

    override fun hashCode() = state.hashCode()
}
