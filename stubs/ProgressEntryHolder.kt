@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** Replaces animation-core's internal DeferredAnimation.data: the deferred animation's current data, null before it first animates. */
class ProgressEntryHolder(private val deferred: Transition<*>.DeferredAnimation<*, *>) {
    @JvmField val entry: State<ProgressEntry?> = object : State<ProgressEntry?> {
        override val value get() = deferred.data?.let { ProgressEntry(ProgressCallback(it.animation)) }
    }
}
