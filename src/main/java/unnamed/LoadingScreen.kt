/*
 * Draws a full-screen black box with a centered loading label, and starts onLoad from a
 * composition effect.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The loading screen: shows its text and runs onLoad once. */
object LoadingScreen {
    @JvmStatic
    fun show(changed: Int, composer: Composer, onLoad: () -> Any?, unused: Any?) = ComposeCall.run(composer) {
        Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
            ComposeCall.Label("Cargando\u2026", 22)
        }
        // The effect is keyed on onLoad, so it runs once when the screen enters composition and
        // again only if a different onLoad is passed. It is cancelled when the screen leaves
        // composition.
        LaunchedEffect(onLoad) { onLoad.invoke() }
    }
}
