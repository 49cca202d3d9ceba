/*
 * Shows the account's profiles as buttons, with a loading or error label until they arrive, plus a
 * sign-out button. The list and the error live in remembered state that a LaunchedEffect fills on
 * first composition and again whenever repository changes. A second effect moves focus to the
 * first profile button once a non-empty list arrives. Choosing a profile converts it with
 * ProfilesRepository.asItem and hands the result to onSelect.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The profile choice: one button per profile of the account, and sign-out. */
object ProfileChoiceScreen {
    @JvmStatic
    fun show(repository: ProfilesRepository, onSelect: (Any?) -> Any?, onSignOut: () -> Any?, composer: Composer, changed: Int) =
        ComposeCall.run(composer) {
            var profiles by remember { mutableStateOf<List<Profile>?>(null) }
            var error by remember { mutableStateOf<String?>(null) }
            val focus = remember { FocusRequester() }
            LaunchedEffect(repository) {
                // On failure, profiles stays null, so only the error label shows, never the
                // loading one.
                repository.profiles().onSuccess { profiles = it }.onFailure { error = it.message ?: "No se pudieron cargar los perfiles." }
            }
            Column(
                Modifier.fillMaxSize().background(Color.Black),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ComposeCall.Label("\u00bfQui\u00e9n est\u00e1 viendo?", 24)
                error?.let { ComposeCall.Label(it, color = Color.Red) }
                if (profiles == null && error == null) ComposeCall.Label("Cargando\u2026")
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    profiles?.forEachIndexed { i, p ->
                        val text = if (p.hasPin) p.name + " \uD83D\uDD12" else p.name
                        // Only the first button carries the focus requester that the closing
                        // effect targets.
                        ComposeCall.Button(text, if (i == 0) Modifier.focusRequester(focus) else Modifier) {
                            onSelect.invoke(ProfilesRepository.asItem(p))
                        }
                    }
                }
                ComposeCall.Button("Cerrar sesi\u00f3n") { onSignOut.invoke() }
            }
            // Keyed on profiles, it reruns when the list changes and skips a null or empty list,
            // where no button holds the requester.
            LaunchedEffect(profiles) { if (!profiles.isNullOrEmpty()) focus.requestFocus() }
        }
}
