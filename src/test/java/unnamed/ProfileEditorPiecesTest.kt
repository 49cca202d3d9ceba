package unnamed

import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The editor's state updates (ProfileStateUpdater) and row removals (ProfileActionLambda through cs2). */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorPiecesTest {
    @Test
    fun avatarSavedCopiesThePartsAndTypedTextGoesToTheChosenField() {
        val profile = gx1(Profile("p1", "Ana", null, null, null, null, null, false, true))
        val editing = gx1(true)
        val status = gx1(null as Any?)
        val counter = gx1(3)
        ProfileStateUpdater(profile, editing, status, counter, 0).invoke(ul(1, 2, 0, 1, 3))
        val saved = profile.value as Profile
        assertEquals(listOf(1, 2, 0, 1, 3, "Ana", true), listOf(saved.colorId, saved.eyesId, saved.lashesId, saved.browsId, saved.mouthId, saved.name, saved.hasPin))
        assertEquals(listOf(false, "Avatar actualizado.", 4), listOf(editing.value, status.value, counter.value))
        val email = gx1("ana@")
        val password = gx1("cl")
        ProfileStateUpdater(gx1(LoginField.Password), email, password, gx1(""), 1).invoke("ave")
        assertEquals(listOf("ana@", "clave"), listOf(email.value, password.value))
    }

    @Test
    fun removalTakesTheItemOutOfItsRowOnlyWhenTheGatewayAgrees() = runBlocking {
        val sent = mutableListOf<String>()
        var refuse = false
        val api = object : ApiClient {
            override fun request(op: String, data: JSONObject, signed: Boolean): String {
                if (refuse) throw ApiException("HTTP 500", 500)
                sent += op + " " + data.getString("contentId") + " " + data.getString("contentType")
                return "{}"
            }
        }
        val services = object : ServiceProvider {
            override fun getHomeJson(endpoint: String, lang: String?) = TODO()
            override fun series() = TODO()
            override fun movies() = TODO()
            override suspend fun startPlayback(item: ContinueWatchingItem) = TODO()
            override suspend fun startPlayback(item: ProfileContinueItem) = TODO()
            override fun gateway() = api
        }
        val watched = ContentItem.of("m1", "movie", "Uno", null, null, null)
        val other = ContentItem.of("m2", "movie", "Dos", null, null, null)
        val settings = gx1(FeedState(false, listOf(watched, other), listOf(watched), ProfileScreenContent.homeRows))
        val status = gx1(null as Any?)
        val current = in3(Profile("p1", "Ana", null, null, null, null, null, false, false))
        val remove = ProfileActionLambda(current, u70.of(this), RuntimeEnvironment.getApplication(), services, settings, status, 0)
        remove.invoke(watched)
        coroutineContext.job.children.forEach { it.join() }
        // Only the watched row loses it; the continue-watching row keeps it.
        assertEquals(listOf("h.remove m1 movie"), sent)
        assertEquals(listOf(listOf(other), listOf(watched), "Quitado de Viste."), (settings.value as FeedState).let { listOf(it.first, it.second, status.value) })
        refuse = true
        ProfileActionLambda(current, u70.of(this), RuntimeEnvironment.getApplication(), services, settings, status, 1).invoke(watched)
        coroutineContext.job.children.forEach { it.join() }
        assertEquals(listOf(listOf(watched), "No se pudo quitar."), listOf((settings.value as FeedState).second, status.value))
    }
}
