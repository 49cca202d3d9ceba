/*
 * Drives the search screen in a large Robolectric display. setUp starts the gateway and stores
 * credentials for "u1" before each test, and tearDown stops it. start composes the search entry
 * over the app's search repository. run performs steps through AppLauncher, checks that each
 * returns null, settles after each and returns the screen text. The tests cover typing and opening
 * a result, an unmatched query, vibe mode, cached queries, paging, related titles, back handling
 * and the keyboard's layout.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.awaitCancellation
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
    /**
     * Set fresh in setUp for each test.
     */
    private lateinit var gateway: GatewayStandIn
    /**
     * Items passed to the open callback, in the order they were opened.
     */
    private val opened = mutableListOf<ContentItem>()

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start()
        val tokens = gateway.issueTokens("u1")
        // The tokens are saved before any test builds a repository or a screen.
        SessionStore(RuntimeEnvironment.getApplication()).saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"))
    }

    @After
    fun tearDown() = gateway.stop()

    private fun start(): ComponentActivity {
        // The test WorkManager is set up before ApiProvider is built.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val repository = ApiProvider(RuntimeEnvironment.getApplication()).searchRepository
        // SQLite's first load outlasts a settle on a screen that shows nothing while it searches.
        repository.cacheDao.value.database.openHelper.writableDatabase
        // Each opened value is cast to ContentItem, so any other type fails the test with a
        // ClassCastException.
        val onOpen = object : (Any?) -> Any? { override fun invoke(value: Any?): Any = opened.add(value as ContentItem) }
        val ignore = object : (Any?) -> Any? { override fun invoke(value: Any?): Any = Unit }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Search takes the repository, a profile name, the open callback, two callbacks that do
        // nothing, then the composer and 0.
        activity.setContent { SearchEntry.Search(repository, "Ana", onOpen, ignore, object : () -> Any? { override fun invoke(): Any = Unit }, currentComposer, 0) }
        AppLauncher.settle(activity)
        return activity
    }

    private fun run(activity: ComponentActivity, vararg steps: String): String {
        for (step in steps) {
            // step returns null when the step worked, so anything else fails here and the returned
            // value is the message.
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
        // A one-letter query still counts as under two characters, so recommendations are shown.
        assertTrue(shown, shown.contains("Recomendado para ti") && shown.contains("Carrera de medianoche"))
        // Typing appends to the query, so "f" plus "aro" searches for "faro".
        shown = run(activity, "type aro")
        assertTrue(shown, shown.contains("El faro del norte") && !shown.contains("Carrera de medianoche"))
        run(activity, "click El faro del norte")
        // Clicking the match passes its item to the open callback once, with id m1.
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
        // The second click on the vibe chip runs the description search: the title whose synopsis
        // has "hermanos" appears, and the other title does not.
        assertTrue(shown, shown.contains("Carrera de medianoche") && !shown.contains("El faro del norte"))
    }

    @Test
    fun aRepeatedQueryComesFromTheCacheTheEndOfTheResultsLoadsTheNextPageAndDetailsShowRelatedTitles() {
        val app = AppLauncher.signedIn(gateway, "u1")
        // Counts the gateway's s.q requests, which are text searches.
        fun queries() = gateway.received.count { it == "s.q" }
        var shown = run(app, "click Ni\u00f1os", "click Buscar", "type tren")
        assertTrue(shown, shown.contains("El \u00faltimo tren"))
        // Four deletes clear "tren".
        shown = run(app, "click \u232b", "click \u232b", "click \u232b", "click \u232b")
        assertTrue(shown, shown.contains("Recomendado para ti"))
        val asked = queries()
        shown = run(app, "type tren")
        assertTrue(shown, shown.contains("El \u00faltimo tren"))
        // Typing "tren" again adds no s.q request, so its results came from the cache.
        assertEquals(asked, queries())
        // "de" is in four titles, one more than a page: the focus on the third asks for the fourth.
        shown = run(app, "click \u232b", "click \u232b", "click \u232b", "click \u232b", "type de")
        assertTrue(shown, shown.contains("La casa de los relojes") && !shown.contains("Charlas de cocina"))
        shown = run(app, "down", "down", "down", "down", "down", "down", "down", "right", "right")
        // "[*] " marks the focused item in the screen text. Moving focus to the third result
        // brings in the fourth title.
        assertTrue(shown, shown.contains("[*] La casa de los relojes") && shown.contains("Charlas de cocina"))
        // Related titles: s.rel's other titles of the genre or type.
        shown = run(app, "click El faro del norte")
        // Opening a title calls s.rel, and its details list a related title.
        assertTrue(shown, gateway.received.contains("s.rel") && shown.contains("Relacionados") && shown.contains("El \u00faltimo tren"))
    }

    @Test
    fun backLeavesSearchAndTheVibeModeOffersItsSearchWhileATextSearchIsStillPending() {
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SearchScreen(
                CurrentProfile("Ana", null),
                { _, mode -> if (mode == "text") awaitCancellation() else Result.success(emptyList()) },
                { emptyList() },
                { _, onChange -> ComposeCall.Button("escribir") { onChange("ab") } },
                {}, {}, { backs++ },
                { _, _, _ -> Result.failure(IllegalStateException()) },
            )
        }
        AppLauncher.settle(activity)
        // The text search never answers; vibe mode then offers its own search, chip and button.
        val shown = run(activity, "click escribir", "click Por vibra \u2728")
        // Vibe mode adds its own search button next to the chip, so two lines end with the chip's
        // label.
        assertEquals(shown, 2, shown.lines().count { it.endsWith("Por vibra \u2728") })
        run(activity, "back")
        // Back calls the back callback exactly once.
        assertEquals(1, backs)
    }

    @Test
    fun closestKeyOfARowKeepsTheLeftOneOnATie() {
        val centers = listOf(listOf(KeyOffset(17f), KeyOffset(56f), KeyOffset(95f)))
        // At x = 80 the distances are 63, 24 and 15, so key 2 is closest.
        assertEquals(2, KeyboardLayout.findClosestIndex(centers, 0, 80f))
        // At x = 36.5 keys 0 and 1 are both 19.5 away, and the left one wins.
        assertEquals(0, KeyboardLayout.findClosestIndex(centers, 0, 36.5f))
    }

    @Test
    fun downGoesToTheKeyRightBelowInTheCenteredRows() {
        val activity = start()
        // Returns the focused lines, with the "[*] " marker removed.
        fun focused(shown: String) = shown.lines().filter { it.startsWith("[*] ") }.map { it.substring(4) }
        // Focus starts on the first key.
        assertEquals(listOf("s"), focused(run(activity, "down", "down", "right")))
        // The z row is narrower and centered, so z, not x, sits right below s.
        assertEquals(listOf("z"), focused(run(activity, "down")))
    }
}
