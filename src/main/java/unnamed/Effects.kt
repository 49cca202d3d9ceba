@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Compose's effects (Effects.kt) for the Java composables, with the arguments in the code's order. */
object Effects {
    /** rememberCoroutineScope's scope, which the caller remembers in its own slot: cancelled when the slot is forgotten. */
    @JvmStatic
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope = Scope(androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer))

    class Scope(private val scope: CoroutineScope) : CoroutineScope, RememberObserver {
        override val coroutineContext: CoroutineContext get() = scope.coroutineContext

        override fun onRemembered() {}

        override fun onForgotten() = scope.cancel()

        override fun onAbandoned() = scope.cancel()
    }

    @JvmStatic
    fun LaunchedEffect(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) = ComposeCall.run(composer) {
        androidx.compose.runtime.LaunchedEffect(key) { ComposeCall.await<Any?>(block, this) }
    }
}
