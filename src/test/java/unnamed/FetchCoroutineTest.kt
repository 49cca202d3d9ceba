/*
 * Runs the suspend bodies that FetchCoroutine builds, one test per constructor shape, and checks
 * the results they return and the states they write. Each body goes through run inside
 * coroutineScope, so anything it launches finishes before run returns. The other objects are real
 * where that is cheap: an in-memory Room database, snapshot states, a closed channel, an ExoPlayer
 * without media, both mutator mutexes and a Recomposer. Everything runs on runBlocking's one
 * thread, so a launched body only moves forward at a yield, join or await.
 */
package unnamed

import android.provider.Settings
import android.view.View
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.Room
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.focus.FocusRequester

@RunWith(RobolectricTestRunner::class)
class FetchCoroutineTest {
    private class Item(override val key: String) : DisplayItem

    /** Runs a body the way a launch or LaunchedEffect does, with the library's own scope. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(body: FetchCoroutine): Any? = coroutineScope { (body as suspend (CoroutineScope) -> Any?)(this) }

    /**
     * Turns a suspend lambda into a one-argument function whose argument must be the caller's
     * Continuation: startCoroutineUninterceptedOrReturn runs f in the caller's frame and returns
     * either its value or COROUTINE_SUSPENDED, and in the second case f later resumes that
     * continuation itself.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(f: suspend () -> Any?) = object : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? = f.startCoroutineUninterceptedOrReturn(value as Continuation<Any?>)
    }

    /**
     * Returns the same prepared Result on every call, so each loader's success or failure is fixed
     * before the body runs.
     */
    private fun loader(result: Result<Any?>) = object : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? = result
    }

    @Test
    fun searchAnswersAreCachedReadBackThroughCacheQueryAndCoverAFailedFetch() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CacheDatabase::class.java).build()
        val api = SearchService(object : ApiClient {
            override fun request(op: String, data: JSONObject, signed: Boolean): String = error("unused")
        })
        val fetched = mutableListOf<String>()
        // Each call builds a fresh FetchCoroutine over a new SearchRepository on the shared
        // database; the fetch lambda records and returns answer, or throws IOException when answer
        // is null.
        suspend fun search(ttl: Long, answer: String?) = run(FetchCoroutine(
            SearchRepository(api, lazyOf(CacheDao(db)), ttl), "search:text:uno",
            object : () -> Any? { override fun invoke(): Any = (answer ?: throw IOException("down")).also { fetched += it } }, null,
        )) as Result<*>
        fun label(result: Result<*>) = ((result.getOrThrow() as List<*>).single() as SearchResultGroup).label
        val body = """{"groups":[{"label":"Uno","items":[]}]}"""
        assertEquals("Uno", label(search(60_000, body)))
        // Within the 60 000 ttl the cached answer wins and the second answer is never fetched, as
        // the fetched list confirms.
        assertEquals("Uno", label(search(60_000, """{"groups":[]}""")))
        assertEquals(listOf(body), fetched)
        // With ttl 0 the fetch runs and throws, yet the result still holds the cached "Uno" groups
        // instead of the failure.
        assertEquals("Uno", label(search(0, null)))
        val connection = DbConnection(db.openHelper.writableDatabase)
        // CacheQuery mode 1 on the key takes the cached answer away, so the next failed fetch
        // returns its IOException inside the Result.
        CacheQuery("search:text:uno", 1).invoke(connection)
        assertTrue(search(0, null).exceptionOrNull() is IOException)
        // A raw row whose last column is 5; CacheQuery mode 2 on the same connection reads it back
        // as a CacheEntry with updatedAt 5.
        db.openHelper.writableDatabase.execSQL("INSERT INTO home_sections VALUES ('home', '[]', 5)")
        assertEquals(5L, (CacheQuery("home", 2).invoke(connection) as CacheEntry).updatedAt)
    }

    @Test
    fun cacheQueryLambdasDescribeAnImageFilterAndIndent() {
        val semantics = SemanticsConfiguration()
        CacheQuery("Póster", 4).invoke(semantics)
        assertEquals(listOf("Póster"), semantics[SemanticsProperties.ContentDescription])
        assertEquals(Role.Image, semantics[SemanticsProperties.Role])
        assertEquals(true, CacheQuery("ab", 5).invoke("xaby"))
        // Mode 6 puts the indent before non-blank lines; a blank line shorter than the indent
        // becomes the indent and a longer one stays as it is, the same rule as Kotlin's
        // prependIndent.
        assertEquals(listOf("  x", "  ", "   "), listOf("x", " ", "   ").map { CacheQuery("  ", 6).invoke(it) })
    }

    @Test
    fun channelConsumerHandsTheNewestPendingItemToTheHandler() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        listOf("a", "b", "c").forEach { channel.trySend(it) }
        // Closing after the sends lets the consumer end once the queue is drained; without it run
        // would never return.
        channel.close()
        val handled = mutableListOf<Any?>()
        val shown = mutableStateOf<Any?>(null)
        val busy = mutableStateOf<Any?>(false)
        run(FetchCoroutine(channel, ItemHandler { handled += it; "show $it" }, shown, busy, null))
        // Of the three queued items "a" never reaches the handler; the last handler result lands
        // in shown and busy ends false.
        assertEquals(listOf<Any?>("b", "c"), handled)
        assertEquals("show c", shown.value)
        assertEquals(false, busy.value)
    }

    @Test
    fun heroSwapHidesWaitsThenShowsThePendingItemWithItsTitle() = runBlocking {
        val current = mutableStateOf<Any?>(Item("a"))
        val visible = mutableStateOf<Any?>(false)
        val titleSource = mutableStateOf<Any?>("Dos")
        val title = mutableStateOf<Any?>("Uno")
        // This pending item has the same key as current, so the body only shows the hero and keeps
        // the title "Uno" instead of copying titleSource.
        run(FetchCoroutine(mutableStateOf<Any?>(Item("a")), current, visible, titleSource, title, null))
        assertEquals(true, visible.value)
        assertEquals("Uno", title.value)
        val next = Item("b")
        val swap = launch { run(FetchCoroutine(mutableStateOf<Any?>(next), current, visible, titleSource, title, null)) }
        // After one yield the body has hidden the hero and is suspended mid-swap; after join the
        // new instance is current, the title came from titleSource and the hero shows again.
        yield()
        assertEquals(false, visible.value)
        swap.join()
        assertSame(next, current.value)
        assertEquals("Dos", title.value)
        assertEquals(true, visible.value)
    }

    @Test
    fun actionsStopAtAHandlingPrimaryElseFlagTheFailureAndRunTheSecondary() = runBlocking {
        val calls = mutableListOf<String>()
        fun handler(name: String, handled: Boolean) = object : (Any?, Any?, Any?) -> Any? {
            override fun invoke(first: Any?, second: Any?, third: Any?): Any = handled.also { calls += "$name $first=$second" }
        }
        val failed = mutableStateOf<Any?>(false)
        // The primary returns true, so the secondary never runs and failed stays false.
        run(FetchCoroutine(handler("p", true), "k", "v", handler("s", false), mutableStateOf<Any?>(ContentFailed("x")), failed, null))
        assertEquals(listOf("p k=v"), calls)
        assertEquals(false, failed.value)
        // The primary returns false: it runs again, the secondary then gets the same key and
        // value, and failed turns true.
        run(FetchCoroutine(handler("p", false), "k", "v", handler("s", false), mutableStateOf<Any?>(ContentFailed("x")), failed, null))
        assertEquals(listOf("p k=v", "p k=v", "s k=v"), calls)
        assertEquals(true, failed.value)
    }

    @Test
    fun progressPollerWritesPositionAndPlayingButOnlyAKnownDuration() = runBlocking {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val position = mutableLongStateOf(9)
        val duration = mutableLongStateOf(7)
        val playing = mutableStateOf<Any?>(true)
        val poll = launch { run(FetchCoroutine(player, FocusRequester(), position, duration, playing, null)) }
        yield()
        // A player without media reports position 0, is not playing and has an unknown duration;
        // one yield lets the first poll overwrite position 9 and playing, while duration keeps its
        // seeded 7.
        assertEquals(0L, position.longValue)
        assertEquals(7L, duration.longValue)
        assertEquals(false, playing.value)
        poll.cancel()
        player.release()
    }

    @Test
    fun settingsLoadersFillTheFeedStateWithFallbacksForFailures() = runBlocking {
        val state = mutableStateOf<Any?>(null)
        // The second loader fails with IOException and the third succeeds with an empty list; the
        // body publishes one ProfileChoiceState into state.
        run(FetchCoroutine(
            loader(Result.success(listOf("g"))), loader(Result.failure(IOException())), loader(Result.success(emptyList<Any>())), state, null,
        ))
        val choice = state.value as ProfileChoiceState
        assertEquals(listOf("g"), choice.first)
        // The failure becomes an empty list, and rows are the very homeRows instance from
        // ProfileScreenContent.
        assertEquals(emptyList<Any>(), choice.second)
        assertSame(ProfileScreenContent.homeRows, choice.rows)
    }

    @Test
    fun mutatorMutexBodiesCancelTheRunningMutation() = runBlocking {
        for (case in 2..3) {
            val mutex: Any = if (case == 2) MutatorMutex() else DefaultPriorityMutatorMutex()
            // The first mutation suspends until it is cancelled; the yield lets it take the mutex
            // before the second one arrives.
            val first = async { run(FetchCoroutine(mutex, block { awaitCancellation() }, null, case)) }
            yield()
            // A second mutation with the same null argument cancels the running one and returns
            // its own value.
            assertEquals("second", run(FetchCoroutine(mutex, block { "second" }, null, case)))
            assertTrue(runCatching { first.await() }.exceptionOrNull() is CancellationException)
        }
    }

    @Test
    fun recomposerJobSeedsTheDurationScaleAndRemovesItsObserverWhenDone() = runBlocking(BroadcastFrameClock()) {
        val app = RuntimeEnvironment.getApplication()
        // Set before the job starts; one yield later the holder's floatState already holds 0.5.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f)
        val holder = ObjectRef<FloatStateHolder>().apply { element = FloatStateHolder() }
        val recomposer = Recomposer(EmptyCoroutineContext)
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val observer = object : DefaultLifecycleObserver {}
        // Added before the job, so a count of zero after the recomposer is cancelled and the job
        // joined shows that the body removed it.
        owner.lifecycle.addObserver(observer)
        val job = launch { run(FetchCoroutine(holder, RecomposerInternals(recomposer), owner, observer, View(app), null)) }
        yield()
        assertEquals(0.5f, holder.element.floatState.floatValue)
        recomposer.cancel()
        job.join()
        assertEquals(0, owner.lifecycle.observerCount)
    }
}
