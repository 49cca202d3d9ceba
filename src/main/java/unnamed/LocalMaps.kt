/*
 * Gives Java callers the value that a CompositionLocalMap holds for a given CompositionLocal.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/** Reads of CompositionLocalMaps. */
object LocalMaps {
    @JvmStatic
    fun <T> read(map: CompositionLocalMap, key: CompositionLocal<T>): T = map[key]
}
