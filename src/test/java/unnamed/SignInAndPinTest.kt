/*
 * Tests the keyboard's delete action and the two PlaybackAuthCoroutine bodies with plain mutable
 * states. The login body gets a repository that always refuses, so the test sees what it sends,
 * the error it shows and that nothing is saved. The PIN body runs twice against an ApiClient that
 * accepts only one PIN.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in and PIN bodies (PlaybackAuthCoroutine kinds 1 and 2) and the keyboard's delete (DeleteLastAction). */
@RunWith(RobolectricTestRunner::class)
class SignInAndPinTest {
    /**
     * The refused login must leave "saved_email" out of these preferences.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE)

    @Test
    fun deleteLastEditsTheChosenFieldAndClearsTheError() {
        val error = mutableStateOf<Any?>("x")
        val field = mutableStateOf<Any?>(LoginField.Password)
        val email = mutableStateOf<Any?>("ana@")
        val password = mutableStateOf<Any?>("clave")
        // The field is Password, so only the password loses its last character, and the error is
        // cleared.
        DeleteLastAction(error, field, email, password).invoke()
        assertNull(error.value)
        assertEquals("ana@", email.value)
        assertEquals("clav", password.value)
    }

    @Test
    fun refusedLoginKeepsTheEmailUnsavedAndSaysWhy() = runBlocking {
        var sent: Pair<String, String>? = null
        val repository = object : LoginRepository {
            override suspend fun login(email: String, password: String): Result<Unit> {
                sent = email to password
                // The refusal carries status 401, which the body turns into the wrong-credentials
                // message.
                return Result.failure(ApiException("HTTP 401 BAD_CREDENTIALS", 401))
            }
        }
        val loading = mutableStateOf(true)
        val error = mutableStateOf<String?>(null)
        var finished = false
        // The login body takes the repository, the email and password states, the preferences, the
        // finish callback, a boolean state, and the loading and error states.
        PlaybackAuthCoroutine(repository, mutableStateOf(" ana@example.com "), mutableStateOf(" x "), prefs, { finished = true },
            mutableStateOf(true), loading, error).invoke(this)
        // Only the email is trimmed.
        assertEquals("ana@example.com" to " x ", sent)
        assertEquals("Correo o contrase\u00f1a incorrectos.", error.value)
        // Loading ends, the finish callback is not called and no email is stored.
        assertFalse(loading.value || finished || prefs.contains("saved_email"))
    }

    @Test
    fun wrongPinIsRefusedAndClearedRightPinFinishes() = runBlocking {
        val api = object : ApiClient {
            override fun request(op: String, data: JSONObject, signed: Boolean) =
                JSONObject().put("valid", op == "p.pin" && data.getString("pin") == "1234").toString()
        }
        val profile = Profile("p1", "Ana", null, null, null, null, null, false, true)
        val pin = mutableStateOf("1111")
        val loading = mutableStateOf(true)
        val error = mutableStateOf<String?>(null)
        var finished = 0
        PlaybackAuthCoroutine(PinRepository(api), profile, pin, { finished++ }, loading, error).invoke(this)
        assertEquals("PIN incorrecto, intenta de nuevo", error.value)
        // A wrong PIN is cleared so the next one starts empty, and finish is not called.
        assertEquals("", pin.value)
        assertEquals(0, finished)
        pin.value = "1234"
        PlaybackAuthCoroutine(PinRepository(api), profile, pin, { finished++ }, loading, error).invoke(this)
        // The same loading and error states are reused, and the right PIN calls finish once.
        assertEquals(1, finished)
    }
}
