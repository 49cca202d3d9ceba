package unnamed

import androidx.compose.runtime.CompositionLocalMap

/** The CompositionLocal values visible at a point of the composition. */
typealias LocalMap = CompositionLocalMap
