/*
 * Checks the details, playback and search loaders against a gateway client that maps each request
 * to a fixed JSON answer or a failure. Every request key is appended to ops. A test can therefore
 * assert which requests were made and in what order, and which were skipped because of a cache or
 * a guard. Each test builds the provider with its own answers, calls the loaders directly with the
 * Compose states they write into, and reads those states afterwards.
 */
package unnamed

import androidx.compose.runtime.MutableState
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

/** The details loaders' rules on a scripted gateway: season cache, names, failures and defaults. */
@RunWith(RobolectricTestRunner::class)
class DetailsLoadersTest {
    /**
     * JUnit creates a fresh test instance for each test method, so this log starts empty in every
     * test.
     */
    private val ops = mutableListOf<String>()

    /** Answers each op from [answers] by op and season (or id); a missing answer fails the call with "down". */
    private fun services(answers: Map<String, String>) = object : ServiceProvider {
        val client = object : ApiClient {
            override fun request(op: String, data: JSONObject, signed: Boolean): String {
                // The key prefers season, then id, then contentId; optString returns an empty text
                // when both are missing, so a request carrying none of them ends in a bare colon.
                val key = op + ":" + (if (data.has("season")) data.get("season") else data.optString("id", data.optString("contentId")))
                ops += key
                // An unscripted key throws, and the loaders report it through their failure
                // states, as the down texts below show.
                return answers[key] ?: throw IllegalStateException("down")
            }
        }
        override fun getHomeJson(tab: String, profileId: String?) = ""
        override fun series() = SeriesService(client)
        override fun movies() = MovieService(client)
        override fun gateway(): ApiClient = client
        override suspend fun startPlayback(item: ContinueWatchingItem): PlaybackStart = error("unused")
        override suspend fun startPlayback(item: ProfileContinueItem): PlaybackStart = error("unused")
    }

    @Test
    fun seasonsAreCachedOnlyWhenNotEmptyAndAFailedSeasonIsRetried() = runBlocking {
        val services = services(mapOf(
            "t.series:1" to """{"title":"S","seasonCount":0,"episodes":[{"id":"s/1/1","number":1,"title":"Uno"}]}""",
            "t.series:2" to """{"title":"S","episodes":[]}""",
        ))
        val cache = HashMap<Int, List<*>>()
        val seasons = mutableStateOf(5)
        val season = mutableStateOf(2)
        val loaded = mutableStateOf(2)
        val episodes = mutableStateOf<List<*>>(emptyList<Any>())
        val ui = mutableStateOf<DetailsUiState?>(null)
        // The casts only adjust generic types so these states fit the loader's parameters; this
        // load makes the first request in ops, for season 1, and caches it.
        @Suppress("UNCHECKED_CAST")
        DetailsLoader().loadDetails("series", services, "s", cache as MutableMap<Int, Collection<*>>, seasons, season,
            mutableStateOf(3), episodes as MutableState<Collection<*>>, ui as MutableState<DetailsUiState>)
        // A zero season count still shows one season; the selection goes back to season 1.
        assertEquals(1, seasons.value)
        val loading = mutableStateOf(true)
        // Each selection sets the season and runs the season loader once to completion.
        fun select(n: Int) = runBlocking {
            season.value = n
            PlaybackAuthCoroutine("series", cache, services, "s", season, loaded, episodes, loading).invoke(this)
        }
        select(1)
        select(2)
        select(1)
        select(2)
        select(3)
        // Season 1 comes from the cache; the empty season 2 is asked each time; season 3 fails.
        assertEquals(listOf("t.series:1", "t.series:2", "t.series:2", "t.series:3"), ops)
        // Season 3 failed, so loaded stays at the last season that answered, and the failure still
        // ends loading.
        assertEquals(2, loaded.value)
        assertFalse(loading.value)
    }

    @Test
    fun movieNamesFailuresPlayMessagesAndMetadataDefaults() = runBlocking {
        val services = services(mapOf(
            "t.movie:m" to """{"title":"M","duration":5400,"cast":[{"name":"Ana"},{"name":"Ana"},{},{"name":"Luis"}],"crew":[{}]}""",
            "pb.start:m" to """{"error":"STREAM_LIMIT_REACHED","maxStreams":1}""",
        ))
        val ui = mutableStateOf<DetailsUiState>(DetailsFailed(""))
        val unused = mutableStateOf(0)
        val episodes = mutableStateOf<Collection<*>>(emptyList<Any>())
        DetailsLoader().loadDetails("movie", services, "m", HashMap(), unused, unused, unused, episodes, ui)
        // The cast has a repeated name, a nameless entry and one other name; duplicates and
        // nameless entries are dropped and the rest are joined with a middle dot. A crew without
        // names gives null, and 5400 seconds is 90 minutes, shown as 1 h 30 min.
        val model = (ui.value as DetailsLoaded).model
        assertEquals("Ana \u00b7 Luis", model.castNames)
        assertNull(model.crewNames)
        assertEquals("1 h 30 min", model.duration)
        // There is no answer for x, so the loader stores the thrown message in a failed state.
        DetailsLoader().loadDetails("movie", services, "x", HashMap(), unused, unused, unused, episodes, ui)
        assertEquals("down", (ui.value as DetailsFailed).message)

        val status = mutableStateOf<String?>(null)
        // Any call to the sink fails the test, so both playback runs below must end in a status
        // message without a stream.
        val sink = ResultSink { _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> error("no stream expected") }
        VideoPlaybackLoader(status, services, "m", "movie", "M", true, sink, null, model, "p").invoke(this)
        // The STREAM_LIMIT_REACHED error in the playback answer maps to the screen-limit message.
        assertEquals("Alcanzaste el l\u00edmite de pantallas simult\u00e1neas.", status.value)
        VideoPlaybackLoader(status, services, "x", "movie", "X", true, sink, null, model, "p").invoke(this)
        // A thrown failure is shown as the fixed prefix followed by its message.
        assertEquals("No se pudo reproducir: down", status.value)

        // Metadata falls back to the defaults when the title can't be fetched or its type is unknown.
        val meta = PlaybackAuthCoroutine("Apta", true, "movie", services, "x").invoke(this) as PlaybackMetadata
        assertEquals(listOf("Apta", null, true), listOf(meta.text, meta.detail, meta.flag))
        // With an unknown type the result keeps the null default text, even though m has a movie
        // answer.
        val other = PlaybackAuthCoroutine(null, null, "podcast", services, "m").invoke(this) as PlaybackMetadata
        assertNull(other.text)
    }

    /** runSearchFlow searches only when asked (a non-zero query) and the trimmed text has at least 2 characters. */
    @Test
    fun searchFlowRunsOnlyWhenAskedWithTwoCharacters() {
        // The search request carries no season or id, so its scripted key is s.q: with nothing
        // after the colon.
        val service = SearchService(services(mapOf("s.q:" to """{"groups":[{"label":"R","items":[{"id":"m1","type":"movie","title":"Faro"}]}]}""")).gateway())
        val hits = mutableStateOf(emptyList<SearchHit>())
        val history = mutableStateOf(emptyList<SearchHistoryRow>())
        fun run(asked: Int, text: String) = runBlocking {
            DetailsLoader().runSearchFlow(mutableStateOf(asked), mutableStateOf(null), "", service, mutableStateOf(text), history,
                mutableStateOf(false), hits, mutableStateOf(false), mutableStateOf(null))
        }
        run(0, "faro")
        // The query is asked for, but the trimmed text has one character; neither this call nor
        // the unasked one makes a request, as the empty ops shows.
        run(1, " f ")
        assertEquals(emptyList<String>(), ops)
        run(1, " faro ")
        // Hit names come from the items inside the answer's groups, and history stores the trimmed
        // query.
        assertEquals(listOf("Faro"), hits.value.map { it.name })
        assertEquals(listOf("faro"), history.value.map { it.query })
    }

    /** The search use case: blank sort and filter go as none (text mode), a mode passes through. */
    @Test
    fun searchUseCaseSendsBlankFilterAsNone() = runBlocking {
        // Started for this test and stopped in finally, so a failing assertion doesn't leave it
        // running.
        val gateway = GatewayStandIn.start()
        try {
            val tokens = gateway.issueTokens("u1")
            // Saves a signed-in session and sets up the test WorkManager before the provider is
            // built.
            SessionStore(RuntimeEnvironment.getApplication()).saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"))
            androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
            val search = FetchRequestCoroutine(ApiProvider(RuntimeEnvironment.getApplication()), SearchFetchConfig(SearchFetchConfig.Credentials(null)))
            // The arguments are the query, the language, an empty text, a blank filter and 0; the
            // blank filter travels as none, so the answer is the text results group.
            val text = search("faro", "es", "", " ", "0").getOrThrow() as List<*>
            assertEquals(listOf("Resultados"), text.map { (it as SearchResultGroup).label })
            assertEquals("El faro del norte", (text[0] as SearchResultGroup).items.single().name)
            // Passing vibe as the filter switches the mode, and the answer holds a single group
            // with its own label.
            val vibe = search("botella", "es", "", "vibe", "0").getOrThrow() as List<*>
            assertEquals("Por vibra", (vibe.single() as SearchResultGroup).label)
        } finally {
            gateway.stop()
        }
    }
}
