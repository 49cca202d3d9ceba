package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose padding under short names: K all sides, O per side, g and h PaddingValues; masks mark defaulted (zero) sides. */
object no3 {
    @JvmStatic
    fun K(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun O(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun g(horizontal: Float, defaults: Int): w42 = w42.Of(PaddingValues(horizontal = horizontal.dp))

    @JvmStatic
    fun h(end: Float, defaults: Int): w42 = w42.Of(PaddingValues(end = end.dp))
}
