package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's LazyListScope, the receiver of a lazy list's content (forwarded). */
class LazyItemScope(scope: LazyListScope) : LazyListScope by scope {
    /** items(count, key, contentType, itemContent) with the app's lambda types (a ComposableLambda is a Function of every arity). */
    fun items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, content: ComposableLambda) =
        items(count, key.unchecked<(Int) -> Any>(), contentType.unchecked<(Int) -> Any?>(),
            content.unchecked<@Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>())

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.unchecked(): T = this as T
}
