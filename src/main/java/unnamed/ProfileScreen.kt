/*
 * Composes a full-screen PIN pad for a profile card and checks the typed PIN through the given
 * repository. The typed digits, the busy flag and the error message are remembered states. Digit
 * buttons append to the PIN and delete shortens it. Accept hands all three states to
 * PlaybackAuthCoroutine on a remembered scope, and onVerified is called when the check passes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** The PIN check of a chosen profile: a digit pad, delete, accept and back. */
object ProfileScreen {
    @JvmStatic
    fun show(item: ContentItem, pinRepository: PinRepository, onVerified: () -> Any?, onBack: () -> Any?, composer: Composer, changed: Int) =
        ComposeCall.run(composer) {
            val pin = remember { mutableStateOf("") }
            val loading = remember { mutableStateOf(false) }
            val error = remember { mutableStateOf<String?>(null) }
            val scope = rememberCoroutineScope()
            val focus = remember { FocusRequester() }
            // The profile is built from the card alone: no avatar parts, not a kids profile, and
            // marked as having a PIN. It is rebuilt only when the card changes.
            val profile = remember(item) { Profile(item.id(), item.title(), null, null, null, null, null, false, true) }
            fun submit() {
                // Accept does nothing while a check is running or when no digit is typed, so one
                // tap cannot start two checks.
                if (loading.value || pin.value.isEmpty()) return
                loading.value = true
                error.value = null
                // From here on, loading and error are updated by PlaybackAuthCoroutine. This code
                // only sets them at the start.
                scope.launch { PlaybackAuthCoroutine(pinRepository, profile, pin, { onVerified.invoke() }, loading, error).invoke(this) }
            }
            Column(
                Modifier.fillMaxSize().background(Color.Black),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ComposeCall.Label("PIN de " + item.title(), 22)
                // One dot is drawn per digit, so "12" shows as two dots and the digits stay
                // hidden.
                ComposeCall.Label("PIN: " + "\u2022".repeat(pin.value.length))
                error.value?.let { ComposeCall.Label(it, color = Color.Red) }
                if (loading.value) ComposeCall.Label("Verificando\u2026")
                // The layout is three rows of three digits and a last row with only 0.
                for (row in listOf("123", "456", "789", "0")) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (d in row) {
                            // Only the "1" key carries the focus requester, so the pad opens with
                            // focus on it.
                            ComposeCall.Button(d.toString(), if (d == '1') Modifier.focusRequester(focus) else Modifier) {
                                // At most four digits are kept. After "1234", further digit
                                // presses are ignored.
                                if (pin.value.length < 4) pin.value += d
                            }
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Deleting from an empty PIN leaves it empty.
                    ComposeCall.Button("Borrar") { pin.value = pin.value.dropLast(1) }
                    ComposeCall.Button("Aceptar") { submit() }
                    ComposeCall.Button("Volver") { onBack.invoke() }
                }
            }
            // This runs once, after the pad is composed, to move focus onto the "1" key.
            LaunchedEffect(Unit) { focus.requestFocus() }
        }
}
