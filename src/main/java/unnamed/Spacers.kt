package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's Spacer (foundation-layout SpacerKt) for Java callers that hand over a composer. */
object Spacers {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = ComposeCall.run(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}
