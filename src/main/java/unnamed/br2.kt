package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** Compose's Spacer (b) and sp sizes in their packed form (m). */
object br2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = ComposeCall.run(composer) { Spacer(modifier) }

    @JvmStatic
    fun m(size: Int): Long = TextUnits.packed(size.sp)
}
