/*
 * Runs SuspendTask variants under Robolectric and checks what each one returns or publishes. Every
 * test builds a SuspendTask from fakes or real collaborators, casts it to a suspending block and
 * invokes it. The block runs on the test thread through runBlocking, on a worker thread while the
 * main looper is drained, or inside coroutines started with Dispatchers.Unconfined or from Compose
 * content. Results are read back from the returned value, from Compose states the task writes, or
 * from lists the fakes append to.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewResponder
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.Room
import coil.ComponentRegistry
import coil.EventListener
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.concurrent.CompletableFuture

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuspendTaskTest {
    /**
     * The Robolectric application supplies preferences, the in-memory Room database, the cache
     * directory, views, activities and the font resolver for every test.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The function type's parameters can't be checked at runtime, so the cast is unchecked; each
     * call site relies on the SuspendTask being invocable this way.
     */
    @Suppress("UNCHECKED_CAST")
    private fun SuspendTask.body() = this as suspend CoroutineScope.() -> Any?

    private fun run(task: SuspendTask): Any? = runBlocking { task.body()(this) }

    /** Runs [task] off the main thread while the main looper runs what it posts there. */
    private fun runPostingToMain(task: SuspendTask): Any? {
        // Carries either the block's value or its exception from the worker thread back to the
        // test thread.
        val done = CompletableFuture<Any?>()
        // runCatching routes both outcomes into the future, so a failing task surfaces from get()
        // as an ExecutionException instead of dying silently on the worker thread.
        Thread { runCatching { runBlocking { task.body()(this) } }.onSuccess { done.complete(it) }.onFailure { done.completeExceptionally(it) } }.start()
        // The main looper is paused under Robolectric, so anything the task posts to main runs
        // only when drained here; without this loop such a task would never finish and the wait
        // would spin forever.
        while (!done.isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        return done.get()
    }

    /**
     * Every request goes to answer with the operation name and payload and ignores the signed
     * flag; an exception thrown by answer reaches the code under test as a failed request.
     */
    private fun client(answer: (String, JSONObject) -> String) = object : ApiClient {
        override fun request(op: String, data: JSONObject, signed: Boolean) = answer(op, data)
    }

    /** A function invoked with one argument, as SuspendTask calls it. */
    private fun callback(onCall: (Any?) -> Unit) = object : (Any?) -> Any? {
        override fun invoke(argument: Any?): Any {
            onCall(argument)
            return Unit
        }
    }

    /**
     * Typed as Any? so a task may publish a value of any type, including null.
     */
    private fun state(value: Any?) = mutableStateOf<Any?>(value)

    @Test
    fun signInKeepsTheTokensAndMovesTheAccountToANewVersion() {
        val gateway = GatewayStandIn.start()
        // The finally block stops the gateway even when an assertion fails.
        try {
            val session = SessionStore(context)
            val prefs = context.getSharedPreferences("account", 0)
            // Sign-in state ends up in two places: the token in SessionStore and the account
            // version in the "account" preferences.
            val auth = AuthGateway(AuthGateway.Api(DeviceApiClient(context, session) {}, AuthGateway.Store(prefs)), session)
            // A successful sign-in returns a Result whose value is the same token the session now
            // holds.
            val signedIn = run(SuspendTask(auth, "ana@example.com", "clave123", null, 1)) as Result<*>
            assertEquals(session.authToken, signedIn.getOrThrow())
            // The stored version moves from the default 0 to 1.
            assertEquals(1L, prefs.getLong("account_version", 0))
            // The gateway refuses this password, so the task returns a failed Result rather than
            // throwing.
            val refused = run(SuspendTask(auth, "ana@example.com", "mala", null, 1)) as Result<*>
            assertTrue(refused.isFailure)
            // The in-memory version is still 1, so a refused sign-in leaves it unchanged.
            assertEquals(1L, auth.api.store.stats.version)
        } finally {
            gateway.stop()
        }
    }

    @Test
    fun searchPagesAreCachedFreshWithinTheirTtlAndPagedSearchReadsItsPage() {
        // Main-thread queries are allowed because run executes the tasks on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, CacheDatabase::class.java).allowMainThreadQueries().build()
        val asked = mutableListOf<Any?>()
        // Each call records the "offset" it was sent; opt yields null when the field is absent.
        val service = SearchService(client { _, data ->
            asked += data.opt("offset")
            if (data.getString("query") == "boom") throw ApiException("down", 503)
            """{"searchId":"s1","label":"","items":[{"id":"m1","type":"movie","title":"Uno"}],"hasMore":true}"""
        })
        // The freshness window passed here is 60_000; a later repository gets 0 instead.
        val repository = SearchRepository(service, lazyOf(CacheDao(db)), 60_000)
        // Task 2 reports whether a fresh cached page exists; nothing has been searched yet.
        assertEquals(false, run(SuspendTask(repository, "uno", "text", null, 2)))
        // The query has a leading space and a capital, yet the check at task 2 for "uno"
        // afterwards returns true, so the cache key is the trimmed, lower-cased query.
        val page = (run(SuspendTask(repository, " Uno", "text", null, 3)) as Result<*>).getOrThrow() as ResultPage
        assertEquals("Uno", page.items.single().name)
        assertEquals(true, run(SuspendTask(repository, "uno", "text", null, 2)))
        // The mode is part of the key: the same query under "vibe" has no cached page.
        assertEquals(false, run(SuspendTask(repository, "uno", "vibe", null, 2)))
        // Same database with a window of 0, so the page just stored already counts as stale.
        assertEquals(false, run(SuspendTask(SearchRepository(service, lazyOf(CacheDao(db)), 0), "uno", "text", null, 2)))
        assertTrue((run(SuspendTask(repository, "boom", "text", null, 3)) as Result<*>).isFailure)
        // A failed search stores nothing for its query.
        assertEquals(false, run(SuspendTask(repository, "boom", "text", null, 2)))
        // With a search id and offset 20 the task asks for one page; the empty label from the
        // response comes back as null.
        val paged = (run(SuspendTask(repository, "uno", "text", "s1", 20, null)) as Result<*>).getOrThrow() as SearchPage
        assertEquals(listOf<Any?>("s1", null, 0, true, 1), listOf(paged.searchId, paged.label, paged.nextOffset, paged.hasMore, paged.items.size))
        // The offset reached the service as sent.
        assertEquals(20, asked.last())
        assertTrue((run(SuspendTask(repository, "boom", "text", "s1", 20, null)) as Result<*>).isFailure)
        db.close()
    }

    @Test
    fun homeLoadersPublishStringsListsDetailsAndAFeedWithItsCover() {
        // "t.strings" answers with a map keyed by locale and key; any other operation answers with
        // a list holding the requested id then "b".
        val source = TitleInfoSource(client { op, data ->
            if (op == "t.strings") """{"es:title":"Hola"}""" else """{"items":["${data.getString("id")}","b"]}"""
        })
        val label = state(null)
        run(SuspendTask("es", "title", source, "home", label, null, 10))
        assertEquals("Hola", label.value)
        // "en:title" is absent from the map, so null is published over the earlier "Hola".
        run(SuspendTask("en", "title", source, "home", label, null, 10))
        assertNull(label.value)
        val list = state(null)
        run(SuspendTask(source, "m1", "cast", list, null, 11))
        assertEquals(listOf("m1", "b"), list.value)

        val details = state(Details(1))
        val busy = state(false)
        val loads = mutableListOf<Any?>()
        val loader: suspend (Any?, Any?) -> Any? = { id, version -> loads += id; Details(version as Int) }
        // Trace: the state already holds version 1, so the first key loads nothing; the second
        // key's version 2 calls the loader once with "m1", its result replaces the state and busy
        // ends false.
        run(SuspendTask(ItemKey("m1", 1), loader, details, busy, null, 13))
        run(SuspendTask(ItemKey("m1", 2), loader, details, busy, null, 13))
        assertEquals(listOf<Any?>("m1"), loads)
        assertEquals(listOf<Any?>(2, false), listOf((details.value as Details).version, busy.value))

        val dir = File(context.cacheDir, "feed").apply { mkdirs() }
        // compress returns true once the 4×4 PNG is written; the feed refers to this file as its
        // cover.
        File(dir, "cover.png").outputStream().use { assertTrue(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)) }
        val feed = File(dir, "feed.xml")
        // The first item has a relative enclosure and cover; the second has neither.
        feed.writeText(
            """<rss xmlns:itunes="http://www.itunes.com/dtds/podcast-1.0.dtd"><channel><title>P</title>""" +
                """<item><title>Uno</title><enclosure url="uno.mp3"/><itunes:image href="cover.png"/></item><item><title>Dos</title></item></channel></rss>"""
        )
        val items = state(null)
        val image = state(null)
        // Task 14 posts to the main thread, so it runs through runPostingToMain.
        runPostingToMain(SuspendTask(feed.toURI().toString(), null, items, image, null, 14))
        assertEquals(listOf("Uno", "Dos"), (items.value as List<*>).map { (it as FeedItem).title })
        // The relative enclosure is resolved against the feed file's URI.
        assertEquals(File(dir, "uno.mp3").toURI().toURL().toString(), ((items.value as List<*>)[0] as FeedItem).mediaUrl)
        assertEquals(4, (image.value as ImageBitmap).width)
        // A feed that can't be read publishes nothing.
        runPostingToMain(SuspendTask(File(dir, "none.xml").toURI().toString(), null, items, state(null), null, 14))
        assertEquals(2, (items.value as List<*>).size)
    }

    @Test
    fun uploadFailuresAreSwallowedAndOnDoneAlwaysRuns() {
        val ops = mutableListOf<String>()
        val uploader = Uploader(client { op, _ -> ops += op; if (op == "bad") throw ApiException("down", 503) else "{}" })
        var done = 0
        val onDone = callback { done++ }
        // Three uploads: a good one, one the client throws on, and a null payload.
        run(SuspendTask(Payload(JSONObject()), uploader, "h.save", onDone, null))
        run(SuspendTask(Payload(JSONObject()), uploader, "bad", onDone, null))
        run(SuspendTask(null, uploader, "h.save", onDone, null))
        // The null payload sends no request, and the thrown failure does not escape run.
        assertEquals(listOf("h.save", "bad"), ops)
        // onDone runs once for each of the three uploads, whatever the outcome.
        assertEquals(3, done)
    }

    @Test
    fun textInputSessionsAndCaretBringIntoView() = runBlocking {
        // Task 0: the request is published to the holder and onSession while the session runs.
        var started: PlatformTextInputMethodRequest? = null
        // startInputMethod records the request and suspends until cancelled, keeping the session
        // open while the test inspects it.
        val platform = object : PlatformTextInputSession {
            override val view = View(context)

            override suspend fun startInputMethod(request: PlatformTextInputMethodRequest): Nothing {
                started = request
                awaitCancellation()
            }
        }
        val holder = SessionHolder()
        var seen: Any? = null
        // Unconfined runs the task on this thread up to its first suspension, so the request is
        // already published when the next line runs.
        val session = launch(Dispatchers.Unconfined) { SuspendTask(InputHost(platform), callback { seen = it }, holder, null, null, 0).body()(this) }
        assertSame(started, holder.session)
        assertSame(started, seen)
        assertNotNull(holder.session!!.createInputConnection(EditorInfo()))
        session.cancelAndJoin()
        // Cancelling the coroutine ends the session and clears the holder.
        assertNull(holder.session)

        // Task 5: a writeable focused field opens an input session, closed when the effect ends.
        val events = mutableListOf<String>()
        // Records each start with its text and each stop, so the test can check that input opens
        // and closes once.
        val service = TextInputService(object : PlatformTextInputService {
            override fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeActionPerformed: (ImeAction) -> Unit) {
                events += "start ${value.text}"
            }
            override fun stopInput() { events += "stop" }
            override fun showSoftwareKeyboard() {}
            override fun hideSoftwareKeyboard() {}
            override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {}
        })
        val resolver = createFontFamilyResolver(context)
        val field = FieldState(FieldState.Delegate(TextStyle.Default, Density(1f), resolver)).apply { hasFocus = true }
        val edit = object : EditState {
            override fun currentValue() = TextFieldValue("hola")
            override val options: Any? = null
        }
        val effect = launch(Dispatchers.Unconfined) { SuspendTask(field, state(true), service, edit, ImeOptions.Default, null, 5).body()(this) }
        // The session stays open only while the effect coroutine is suspended.
        assertTrue(field.inputSession!!.isOpen)
        effect.cancelAndJoin()
        assertNull(field.inputSession)
        assertEquals(listOf("start hola", "stop"), events)

        // Task 6: a caret past the last character brings that character's box into view; no text, a 1px caret.
        val asked = mutableListOf<Rect?>()
        val target = BringIntoViewRequester()
        // The responder records every rect it is asked to show and passes it to the parent
        // unchanged.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Box(Modifier.bringIntoViewResponder(object : BringIntoViewResponder {
                override fun calculateRectForParent(localRect: Rect) = localRect
                override suspend fun bringChildIntoView(localRect: () -> Rect?) { asked += localRect() }
            })) { Box(Modifier.size(100.dp).bringIntoViewRequester(target)) }
        }
        // Draining the looper composes the content, so the requester is attached before the tasks
        // use it.
        shadowOf(Looper.getMainLooper()).idle()
        val requester = ViewRequester(target)
        val identity = object : OffsetTranslator {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
        val measurer = TextMeasurer(resolver, Density(1f), LayoutDirection.Ltr)
        // In each pass the caret sits at the end of the text: offset 3 for "abc" and 0 for the
        // empty string.
        for (text in listOf("abc", "")) {
            val layout = measurer.measure(text, TextStyle.Default)
            SuspendTask(requester, EditorValue(TextFieldValue(text, TextRange(text.length))), field, LayoutHolder(LayoutResult(layout)), identity, null, 6).body()(this)
        }
        // Caret 3 is past the last character, so the box of character 2 is requested.
        assertEquals(measurer.measure("abc", TextStyle.Default).getBoundingBox(2), asked[0])
        // With no text the rect is 1 px wide and as tall as the default line height, truncated by
        // toInt.
        assertEquals(Rect(0f, 0f, 1f, TextMeasure.defaultSize(TextStyle.Default, Density(1f), resolver).toInt().toFloat()), asked[1])
    }

    @Test
    fun recompositionRunnerIsRegisteredWhileItsBlockRunsAndCleanedUpAfter() = runBlocking {
        val runner = RecompositionRunner()
        val clock = object : MonotonicFrameClock {
            // Every frame runs at once at time 0, so the runner never waits on a real clock.
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(0)
        }
        val value = mutableStateOf(0)
        val seen = mutableListOf<Any?>()
        // Records, while the runner is active, whether it is registered, its state before and
        // after a snapshot change, and the error from starting it a second time.
        val block: RecomposeCallback = {
            seen += (RecompositionRunner.runningInfos.getValue() as LinkedSet).nodes.containsKey(runner.runnerInfo)
            seen += runner.stateFlow.getValue()
            value.value = 1
            Snapshot.sendApplyNotifications()
            seen += runner.stateFlow.getValue()
            seen += runCatching { SuspendTask(null, runner, null, clock, null, 8).body()(this) }.exceptionOrNull()?.message
        }
        // Task 8 runs the recomposer with block; after it returns the job, the registration and
        // the state must all be reset.
        SuspendTask(null, runner, block, clock, null, 8).body()(this)
        assertEquals(listOf<Any?>(true, Recomposer.State.Idle, Recomposer.State.PendingWork, "Recomposer already running"), seen)
        assertNull(runner.runnerJob)
        assertTrue((RecompositionRunner.runningInfos.getValue() as LinkedSet).isEmpty())
        assertEquals(Recomposer.State.Inactive, runner.stateFlow.getValue())
        runner.close()
        // After close, a further run fails instead of restarting the recomposer.
        assertEquals("Recomposer shut down", runCatching { SuspendTask(null, runner, block, clock, null, 8).body()(this) }.exceptionOrNull()?.message)
    }

    @Test
    fun tapAndPressReportAPressWithItsReleaseOrCancel() {
        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Appends "release" or "cancel" depending on how the press ended.
        val press: suspend PressGestureScope.(Offset) -> Unit = { events += "press"; events += if (tryAwaitRelease()) "release" else "cancel" }
        activity.setContent {
            Box(Modifier.fillMaxSize().pointerInput(Unit) {
                // The gesture task runs inside pointerInput, with the press handler, the tap
                // callback and a PressState built on the same pointer scope.
                coroutineScope { SuspendTask(this@pointerInput, press as (Any?, Any?, Any?) -> Any?, callback { events += "tap" }, PressState(this@pointerInput), null).body()(this) }
            })
        }
        // Duration.ZERO runs what is due now without advancing the clock.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO) }
        idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // A down/up pair is a tap; a down/cancel pair is a press that was cancelled.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
            idle()
        }
        // The tap callback is recorded before the press handler sees its release.
        assertEquals(listOf("press", "tap", "release", "press", "cancel"), events)
    }

    @Test
    fun imageChainRunsTheInterceptorsInOrder() = runBlocking {
        val request = ImageRequest.Builder(context).data("a").build()
        val seen = mutableListOf<Any?>()
        val result = ErrorResult(null, request, RuntimeException("none"))
        val registry = ComponentRegistry.Builder()
            .add(Interceptor { seen += "first"; it.proceed(it.request.newBuilder().data("b").build()) })
            .add(Interceptor { seen += it.request.data; result })
            .build()
        // Task 7 returns the very result the end of the chain produced.
        assertSame(result, SuspendTask(request, registry, Size.ORIGINAL, EventListener.NONE, null, null, 7).body()(this))
        assertEquals(listOf<Any?>("first", "b"), seen)
    }
}
