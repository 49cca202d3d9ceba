package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** A static Compose CompositionLocal. */
typealias LocalKey = ProvidableCompositionLocal<Any?>
