package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Search (SearchScreensKt's SearchScreen with KeyboardLayout's keyboard) against the stand-in gateway, read from the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h720dp")
class SearchScreenTest {
    private lateinit var gateway: GatewayStandIn
    private val opened = mutableListOf<ContentItem>()

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start()
        val tokens = gateway.issueTokens("u1")
        SessionStore(RuntimeEnvironment.getApplication()).saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"))
    }

    @After
    fun tearDown() = gateway.stop()

    private fun start(): ComponentActivity {
        val client = DeviceApiClient(RuntimeEnvironment.getApplication(), SessionStore(RuntimeEnvironment.getApplication())) {}
        val api = object : ApiClient {
            override fun request(op: String, data: JSONObject, signed: Boolean) = client.request(op, data, signed)
        }
        val onOpen = object : FrameScope { override fun invoke(value: Any?): Any = opened.add(value as ContentItem) }
        val ignore = object : FrameScope { override fun invoke(value: Any?): Any = Unit }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SearchEntry.Search(api, "Ana", onOpen, ignore, object : Callback { override fun invoke(): Any = Unit }, currentComposer, 0) }
        AppLauncher.settle(activity)
        return activity
    }

    private fun run(activity: ComponentActivity, vararg steps: String): String {
        for (step in steps) {
            assertEquals(null, AppLauncher.step(activity, step))
            AppLauncher.settle(activity)
        }
        return AppLauncher.screen(activity)
    }

    @Test
    fun typedQueryShowsMatchesAndAChosenResultOpens() {
        val activity = start()
        // Under two characters: the recommendations (every title).
        var shown = run(activity, "type f")
        assertTrue(shown, shown.contains("Recomendado para ti") && shown.contains("Carrera de medianoche"))
        shown = run(activity, "type aro")
        assertTrue(shown, shown.contains("El faro del norte") && !shown.contains("Carrera de medianoche"))
        run(activity, "click El faro del norte")
        assertEquals(listOf("m1"), opened.map { it.id() })
    }

    @Test
    fun unmatchedQuerySaysSoAndVibeSearchesDescriptionsOnRequest() {
        val activity = start()
        var shown = run(activity, "type zzz")
        assertTrue(shown, shown.contains("Tu b\u00fasqueda de \u201czzz\u201d no obtuvo resultados."))
        // The delete key takes the query back to the recommendations.
        shown = run(activity, "click \u232b", "click \u232b", "click \u232b")
        assertTrue(shown, shown.contains("Recomendado para ti"))
        // "hermanos" is only in a synopsis; vibe mode searches it when asked, not on its own.
        shown = run(activity, "click Por vibra \u2728", "type hermanos")
        assertFalse(shown, shown.contains("Carrera de medianoche"))
        shown = run(activity, "click Por vibra \u2728")
        assertTrue(shown, shown.contains("Carrera de medianoche") && !shown.contains("El faro del norte"))
    }

    @Test
    fun closestKeyOfARowKeepsTheLeftOneOnATie() {
        val centers = listOf(listOf(KeyOffset(17f), KeyOffset(56f), KeyOffset(95f)))
        assertEquals(2, KeyboardLayout.findClosestIndex(centers, 0, 80f))
        assertEquals(0, KeyboardLayout.findClosestIndex(centers, 0, 36.5f))
    }

    @Test
    fun downGoesToTheKeyRightBelowInTheCenteredRows() {
        val activity = start()
        fun focused(shown: String) = shown.lines().filter { it.startsWith("[*] ") }.map { it.substring(4) }
        // Focus starts on the first key.
        assertEquals(listOf("s"), focused(run(activity, "down", "down", "right")))
        // The z row is narrower and centered, so z, not x, sits right below s.
        assertEquals(listOf("z"), focused(run(activity, "down")))
    }
}
