/*
 * Draws a full-screen black column with the error text and a retry button, centered vertically 16
 * dp apart, and moves focus onto the button when the view first appears. A null model or message
 * shows the fixed fallback text; pressing the button calls onRetry.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The error screen: the model's message and a retry button. */
object StatusView {
    @JvmStatic
    fun render(model: UiModel?, onRetry: () -> Any?, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        // remember keeps one FocusRequester across recompositions, so the button and the effect
        // below share it.
        val focus = remember { FocusRequester() }
        Column(
            Modifier.fillMaxSize().background(Color.Black),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposeCall.Label(model?.message ?: "Ocurri\u00f3 un error.", 20)
            ComposeCall.Button("Reintentar", Modifier.focusRequester(focus)) { onRetry.invoke() }
        }
        // Keyed on Unit, the effect runs once when the view enters composition, after the button's
        // focusRequester modifier is attached, and does not rerun on recomposition.
        LaunchedEffect(Unit) { focus.requestFocus() }
    }
}
