/*
 * Checks HistoryRepository against a local GatewayStandIn, with WorkManager's test setup running
 * the sync work. setUp starts the gateway, installs the test WorkManager before the repository
 * exists, and spins on HistorySyncWorker.sync until it returns true, so each test starts after the
 * repository's own flush. Tests save progress while signed out, then sign in by saving tokens the
 * gateway issues into SessionStore. They then check what reached the gateway, what a fetch returns
 * and what stays local.
 */
package unnamed

import android.os.Looper
import androidx.work.Configuration
import com.example.myapplication.data.sync.HistorySyncWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {
    private lateinit var gateway: GatewayStandIn
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var session: SessionStore
    private lateinit var repository: HistoryRepository

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start()
        // Installed before the repository is built, so work it schedules goes to this test
        // WorkManager; SynchronousExecutor runs that work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        session = SessionStore(context)
        repository = HistoryRepository(RemoteHistorySource(DeviceApiClient(context, session) {}), context)
        // Waits for the flush the repository starts by itself.
        while (!HistorySyncWorker.sync!!()) Thread.sleep(10)
    }

    @After
    fun tearDown() = gateway.stop()

    private fun signIn() {
        val tokens = gateway.issueTokens("u1")
        session.saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"))
    }

    /**
     * Formats epoch millis as UTC ISO-8601 with milliseconds: 0 gives "1970-01-01T00:00:00.000Z".
     */
    private fun iso(ms: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)

    /**
     * Only the id, the position and the update time differ between entries.
     */
    private fun entry(id: String, positionMs: Long, updatedAt: String) =
        EpisodeEntry(id, "movie", "Título", null, positionMs, 6_120_000L, updatedAt, false, null)

    @Test
    fun progressQueuedOfflineIsSentByTheWorkerAndFetchedBack() = runBlocking {
        // Signed out, the save can't be sent: it stays queued for the sync work.
        repository.pushEntry("p1", entry("m1", 600_000L, iso(System.currentTimeMillis()))).getOrThrow()
        assertFalse(gateway.profileHistory("p1").has("movie:m1"))

        signIn()
        val workManager = WorkManager.getInstance(context)
        // single fails unless exactly one request is queued under the unique name history_sync.
        val id = workManager.getWorkInfosForUniqueWork("history_sync").get().single().id
        // Marks the request's constraints as met so that the test driver lets it run.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        var state = workManager.getWorkInfoById(id).get()!!.state
        // Polls up to 300 times, 100 ms apart, about 30 s in all, until the work finishes.
        for (i in 0 until 300) {
            if (state.isFinished) break
            // The worker is started on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            state = workManager.getWorkInfoById(id).get()!!.state
        }
        assertEquals("attempts ${workManager.getWorkInfoById(id).get()!!.runAttemptCount}, ops ${gateway.received}", WorkInfo.State.SUCCEEDED, state)
        assertEquals(600_000L, gateway.profileHistory("p1").getJSONObject("movie:m1").getLong("positionMs"))

        val fetched = ResourceLoader(repository).loadResource("p1").getOrThrow()
        // Only m1 was pushed, so m2 comes from the gateway's own data for p1.
        assertEquals(setOf("m1", "m2"), fetched.map { it.contentId }.toSet())
        // The gateway's watched image was kept, and observers of historyState see the profile.
        assertEquals("m1-backdrop.png", repository.getHistory("p1").first { it.contentId == "m1" }.watchedImagePath)
        // Each key is the content type and the id joined by a colon.
        assertEquals(setOf("movie:m1", "movie:m2"), repository.historyState.value["p1"]!!.keys)
    }

    @Test
    fun olderProgressIsIgnoredAndAFailedFetchKeepsLocalHistory() = runBlocking {
        val now = System.currentTimeMillis()
        repository.pushEntry("p1", entry("m1", 900_000L, iso(now))).getOrThrow()
        repository.pushEntry("p1", entry("m1", 100_000L, iso(now - 60_000L))).getOrThrow()
        // The newer save wins, so the 100 000 position stamped a minute earlier is ignored.
        assertEquals(900_000L, repository.getHistory("p1").single().positionMs)

        // Signed out, the remote fetch fails and the local entries are returned.
        assertEquals(listOf("m1"), repository.fetchHistory("p1").getOrThrow().map { it.contentId })
        // Progress not sent yet outlives the gateway's older copy of the same title.
        repository.pushEntry("p1", entry("m2", 300_000L, iso(now))).getOrThrow()
        signIn()
        val fetched = repository.fetchHistory("p1").getOrThrow()
        assertEquals(300_000L, fetched.single { it.contentId == "m2" }.positionMs)
        // The merged value is also what local history holds afterwards.
        assertEquals(300_000L, repository.getHistory("p1").single { it.contentId == "m2" }.positionMs)
    }
}
