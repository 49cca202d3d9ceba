package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** androidx.lifecycle LifecycleObserver under its short name. */
typealias jw3 = LifecycleObserver

/** Lifecycle.removeObserver under its short name. */
fun Lifecycle.b0(observer: LifecycleObserver) = removeObserver(observer)
