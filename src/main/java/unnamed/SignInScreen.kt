package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** The sign-in screen: email and password typed with the on-screen keyboard, remembered email, submit. */
object SignInScreen {
    private val KEY_ROWS = listOf("1234567890", "qwertyuiop", "asdfghjkl\u00f1", "zxcvbnm@._-")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showAuth(repository: AuthRepository, onDone: () -> Any?, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        val context = LocalContext.current
        val prefs = remember { context.getSharedPreferences("login", Context.MODE_PRIVATE) }
        val email = remember { mutableStateOf<Any?>(prefs.getString("saved_email", "") ?: "") }
        val password = remember { mutableStateOf<Any?>("") }
        val field = remember { mutableStateOf<Any?>(if (email.value.toString().isEmpty()) LoginField.Email else LoginField.Password) }
        val error = remember { mutableStateOf<Any?>(null) }
        val loading = remember { mutableStateOf<Any?>(false) }
        val rememberEmail = remember { mutableStateOf<Any?>(prefs.getBoolean("remember_email", true)) }
        val deleteLast = remember { DeleteLastAction(error, field, email, password) }
        val scope = rememberCoroutineScope()
        val focus = remember { FocusRequester() }
        // Typed text goes to the chosen field (ProfileStateUpdater kind 1; there is no third field here).
        val typeInto = remember { ProfileStateUpdater(field, email, password, mutableStateOf<Any?>(""), 1) }
        fun type(text: String) {
            error.value = null
            typeInto.invoke(text)
        }
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ComposeCall.Label("Iniciar sesi\u00f3n", 24)
            val mark = { f: LoginField -> if (field.value == f) "\u25b8 " else "  " }
            ComposeCall.Label(mark(LoginField.Email) + "Correo: " + email.value)
            ComposeCall.Label(mark(LoginField.Password) + "Contrase\u00f1a: " + "\u2022".repeat(password.value.toString().length))
            (error.value as String?)?.let { ComposeCall.Label(it, color = Color.Red) }
            if (loading.value == true) ComposeCall.Label("Ingresando\u2026")
            for ((i, row) in KEY_ROWS.withIndex()) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (c in row) {
                        ComposeCall.Button(c.toString(), if (i == 0 && c == '1') Modifier.focusRequester(focus) else Modifier) { type(c.toString()) }
                    }
                    if (i == KEY_ROWS.size - 1) ComposeCall.Button("\u232b") { deleteLast.invoke() }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ComposeCall.Button("Correo") { field.value = LoginField.Email }
                ComposeCall.Button("Contrase\u00f1a") { field.value = LoginField.Password }
                ComposeCall.Button("Recordar correo: " + (if (rememberEmail.value == true) "s\u00ed" else "no")) {
                    rememberEmail.value = rememberEmail.value != true
                }
                ComposeCall.Button("Ingresar") {
                    if (loading.value != true) {
                        loading.value = true
                        error.value = null
                        scope.launch {
                            PlaybackAuthCoroutine(repository, email as MutableState<String>, password as MutableState<String>, prefs,
                                { onDone.invoke() }, rememberEmail as MutableState<Boolean>, loading as MutableState<Boolean>,
                                error as MutableState<String?>).invoke(this)
                        }
                    }
                }
            }
        }
        LaunchedEffect(Unit) { focus.requestFocus() }
    }
}
