/*
 * Shows a centered loading text over the full area only while loading is true, and registers a
 * back handler that calls onBack whether or not loading is on.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A tab's back handling, with a loading text while loading is true. */
object TabBackHandler {
    @JvmStatic
    fun show(loading: Boolean, onBack: () -> Any?, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        if (loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ComposeCall.Label("Cargando\u2026") }
        }
        BackHandler { onBack.invoke() }
    }
}
