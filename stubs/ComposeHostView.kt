@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.spatial.RectList

/** Replaces ui's internal AndroidComposeView, as far as its rect manager's rect list is reached. */
class ComposeHostView internal constructor(private val view: AndroidComposeView) {
    val rectManager: RectManager get() = RectManager(view.rectManager.rects)

    class RectManager internal constructor(list: RectList) {
        @JvmField val rects = Rects(list)
    }

    class Rects internal constructor(private val list: RectList) {
        /** Drops the rect of the layout node [id]. */
        fun remove(id: Int, @Suppress("UNUSED_PARAMETER") unused: Boolean): Boolean = list.remove(id)
    }
}
