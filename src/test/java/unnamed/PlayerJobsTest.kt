/*
 * Tests the player screen's key handling and coroutine jobs on Robolectric. These are remote-key
 * seeking and toggling, starting a stream through the launcher or PlaybackSetup, resolveAndPlay,
 * periodic progress reports and the warm-up animation. The file-wide suppression lets the tests
 * call declarations that Kotlin visibility would otherwise hide. Callbacks are passed as plain
 * function objects that record what they receive. Time is advanced through the Robolectric main
 * looper's clock rather than waited out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.focus.FocusRequester

@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns a two-argument function object that appends its first argument to the list and
     * ignores the second. Tests pass it wherever a callback is expected and then inspect the list.
     */
    private fun recorder(into: MutableList<Any?>) = object : (Any?, Any?) -> Any? {
        override fun invoke(value: Any?, completion: Any?): Any? = into.add(value)
    }

    @Test
    fun remoteKeysSeekWithinTheDurationTogglePlayAndCloseTheOverlay() {
        val player = ExoPlayer.Builder(context).build()
        val controlsVisible = mutableStateOf<Any?>(false)
        val shown = mutableStateOf<Any?>(false)
        val overlay = mutableStateOf<Any?>(null)
        val position = mutableLongStateOf(0)
        // The 25 000 long state is the limit that held-right seeks stop at, as the first assertion
        // shows. The position state receives each seek target.
        val keys = KeyEventHandler(player, controlsVisible, mutableStateOf<Any?>(false), mutableLongStateOf(0), mutableLongStateOf(0), mutableLongStateOf(25_000),
            mutableStateOf<Any?>(null), position, shown, overlay, FocusRequester())
        // Builds a key event with down and event times of 0, so only the action, key code and
        // repeat count vary.
        fun key(code: Int, repeat: Int = 0, action: Int = KeyEvent.ACTION_DOWN) =
            keys.invoke(KeyEventWrapper(KeyEvent(0, 0, action, code, repeat)))

        // Held right: 10 s a repeat, chained from the last target, stopped at the duration; left chains back.
        for (repeat in 1..3) assertEquals(true, key(KeyEvent.KEYCODE_DPAD_RIGHT, repeat))
        // Three repeats from 0 give 10 000, 20 000 and then 30 000, which is cut to 25 000.
        assertEquals(25_000L, position.longValue)
        // Left chains back from the last target rather than from the player, so 25 000 − 10 000 =
        // 15 000.
        key(KeyEvent.KEYCODE_DPAD_LEFT, 1)
        assertEquals(15_000L, player.currentPosition)
        // A key-up is not consumed.
        assertEquals(false, key(KeyEvent.KEYCODE_DPAD_RIGHT, action = KeyEvent.ACTION_UP))
        // Rewind seeks from the player's position, not below 0.
        key(KeyEvent.KEYCODE_MEDIA_REWIND); key(KeyEvent.KEYCODE_MEDIA_REWIND)
        assertEquals(0L, player.currentPosition)
        // The first press with controls hidden shows them, and center toggles playback.
        shown.value = false
        // Center is consumed. It shows the controls and sets playWhenReady, and play/pause then
        // turns it off again.
        assertEquals(true, key(KeyEvent.KEYCODE_DPAD_CENTER))
        assertEquals(true, shown.value)
        assertEquals(true, player.playWhenReady)
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertEquals(false, player.playWhenReady)
        // Back closes an open picker, otherwise it is left to the screen.
        overlay.value = "subtitles"
        assertEquals(true, key(KeyEvent.KEYCODE_BACK))
        assertNull(overlay.value)
        assertEquals(false, key(KeyEvent.KEYCODE_BACK))
        // With the controls visible, right is not consumed, so the key is left to the rest of the
        // screen.
        controlsVisible.value = true
        assertEquals(false, key(KeyEvent.KEYCODE_DPAD_RIGHT, 1))
        player.release()
    }

    @Test
    fun playStartsTheStreamOnceWithItsSubtitlesOrShowsTheStreamLimit() {
        // Writes the bytes from StreamSnifferTest.opusStream() to a cache file so ExoPlayer loads
        // a real local stream. The VTT file holds a single 50 ms cue.
        val media = File(context.cacheDir, "t.ogg").apply { writeBytes(StreamSnifferTest.opusStream()) }
        val vtt = File(context.cacheDir, "es.vtt").apply { writeText("WEBVTT\n\n00:00.000 --> 00:00.050\nHola\n") }
        // The details give 12.5 s. This is the value copied into the duration state as 12 500 ms,
        // while the player later reports the file's own length.
        val video = VideoDetails(Uri.fromFile(media).toString(), 12.5,
            listOf(SubtitleTrack("es", Uri.fromFile(vtt).toString(), false)), null, null, null)
        var outcome: PlaybackOutcome = PlaybackReady(video)
        val requests = mutableListOf<String>()
        val player = ExoPlayer.Builder(context).build()
        val loading = mutableStateOf<Any?>(true)
        // The request runs while the launcher's own loading state is set.
        val request = PlaybackRequest { id, type, title -> requests.add("$id/$type/$title/${loading.value}"); outcome }
        val started = mutableListOf<Any?>()
        val limited = mutableListOf<Any?>()
        val videoState = mutableStateOf<Any?>(null)
        val limit = mutableStateOf<Any?>(null)
        val duration = mutableLongStateOf(0)
        runBlocking {
            val launcher = MediaLoadLauncher(this, loading, request, recorder(started), videoState, player, recorder(limited),
                mutableStateOf<Any?>(null), "m1", "Uno", "Capitulo 1", null, "movie", mutableLongStateOf(20), SourceHolder(DefaultDataSource.Factory(context)), "es",
                mutableStateOf<Any?>(null), duration, mutableStateOf<Any?>(null), limit)
            // With loading true, the first call starts nothing. After loading is cleared, the
            // second call runs the request exactly once and leaves loading false at the end.
            launcher.invoke() // a load is running: nothing starts
            loading.value = false
            launcher.invoke()
        }
        assertEquals(listOf("m1/movie/Uno/true"), requests)
        assertEquals(listOf<Any?>(video), started)
        assertEquals(video, videoState.value)
        assertEquals(12_500L, duration.longValue)
        assertEquals(false, loading.value)
        // The media item carries the content id and one subtitle configuration, built from the VTT
        // track.
        assertEquals("m1", player.currentMediaItem!!.mediaId)
        assertEquals(1, player.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.size)
        // Polls up to 300 times. Each pass advances the looper 10 ms and sleeps 5 ms of real time
        // so the player's own thread can prepare. The loop stops as soon as the player is ready.
        for (i in 0 until 300) {
            if (player.playbackState == Player.STATE_READY) break
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertEquals(Player.STATE_READY, player.playbackState)
        // The 100 ms duration comes from the media file, not from the 12.5 s in the details.
        assertEquals(100L, player.duration)

        // Second round: the outcome is now a limit of 2 with no active streams, and PlaybackSetup
        // is run directly.
        outcome = LimitReached(StreamLimit(2, emptyList<Any>()))
        runBlocking { PlaybackSetup(request, recorder(started), videoState, player, recorder(limited), limit, mutableStateOf<Any?>(null), "m2",
            "Dos", null, null, "movie", mutableLongStateOf(0), SourceHolder(DefaultDataSource.Factory(context)), null, mutableStateOf<Any?>(null), mutableLongStateOf(0),
            mutableStateOf<Any?>(null), loading).run() }
        // The limit callback receives the very value stored in the limit state, and the earlier
        // video stays in place.
        assertEquals(listOf<Any?>(limit.value), limited)
        assertEquals(video, videoState.value)
        player.release()
    }

    /** resolveAndPlay (no screen places it: the player starts through MediaLoadLauncher) plays a given stream at once. */
    @Test
    fun resolveAndPlayStartsAGivenStreamPlaying() {
        val media = File(context.cacheDir, "r.ogg").apply { writeBytes(StreamSnifferTest.opusStream()) }
        val player = ExoPlayer.Builder(context).build()
        val started = mutableListOf<Any?>()
        // Records only the second argument, which the assertion below shows is true.
        val onStarted = object : (Any?, Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?, third: Any?): Any = started.add(second) }
        val none = object : PlayerSource { override fun invoke(value: Any?, completion: Any?) = Unit }
        runBlocking {
            // The request throws if it is called, so this test fails if resolveAndPlay asks for
            // pb.start when it is given a stream URL.
            resolveAndPlay(PlaybackRequest { _, _, _ -> error("a given stream asks no pb.start") }, player, onStarted, mutableStateOf<Any?>(null), mutableStateOf<Any?>(null),
                mutableStateOf<Any?>(null), "m1", "Uno", "", Uri.fromFile(media).toString(), "movie", mutableLongStateOf(0),
                SourceHolder(DefaultDataSource.Factory(context)), "", mutableStateOf<Any?>(null), mutableLongStateOf(0), mutableStateOf<Any?>(null), none)
        }
        assertEquals(listOf<Any?>(true), started)
        assertEquals(true, player.playWhenReady)
        assertEquals("m1", player.currentMediaItem!!.mediaId)
        player.release()
    }

    @Test
    fun progressIsReportedAtOnceOrEvery30sOnlyWhenThePositionMoved() {
        val player = ExoPlayer.Builder(context).build()
        val sent = mutableListOf<Any?>()
        val last = mutableLongStateOf(0)
        // A single pass with 0 as the first argument. The shared `last` state carries the position
        // reported so far from one call to the next.
        val once = suspend { playerRepeatTask(0, player, "p1", "movie", "m1", "Uno", null, last, recorder(sent), "t") }
        runBlocking { once() }
        assertEquals(0, sent.size) // nothing played yet
        player.seekTo(5_000)
        // After the seek to 5 000, the first call reports and the second sees an unchanged
        // position and sends nothing, leaving exactly one entry.
        runBlocking { once(); once() }
        val (profile, entry) = sent.single() as Pair<*, *>
        assertEquals("p1", profile)
        assertEquals(5_000L, (entry as EpisodeEntry).positionMs)
        assertEquals("m1", entry.contentId)
        // Repeating: the main looper's clock is Robolectric's, so the 30 s waits pass at once.
        val job = CoroutineScope(Dispatchers.Main).launch { playerRepeatTask(1, player, "p1", "movie", "m1", "Uno", null, last, recorder(sent), "t") }
        player.seekTo(9_000)
        // At 29 999 ms nothing new has been sent, and at 30 001 ms the 9 000 position has been
        // sent. So the repeating task's first report waits the full 30 s.
        ShadowLooper.idleMainLooper(29_999, TimeUnit.MILLISECONDS)
        assertEquals(1, sent.size)
        ShadowLooper.idleMainLooper(2, TimeUnit.MILLISECONDS)
        assertEquals(2, sent.size)
        job.cancel()
        player.release()
    }

    @Test
    fun warmUpRunsTheIntroWavesThenTheCallbackAt3070ms() {
        val targets = List(16) { AnimationTarget() }
        val start = SystemClock.uptimeMillis()
        var calledAt = -1L
        val callback = mutableStateOf<Any?>({ calledAt = SystemClock.uptimeMillis() - start; Unit } as Any)
        // Compose animations need a frame clock in the coroutine context. This one waits 16 ms per
        // frame and passes uptime in nanoseconds.
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
                delay(16)
                return onFrame(SystemClock.uptimeMillis() * 1_000_000)
            }
        }
        val t = targets
        CoroutineScope(Dispatchers.Main + clock).launch {
            warmUpPlayer(callback, t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], t[11], t[12], t[13], t[14], t[15])
        }
        // 4 s of looper time covers the whole sequence. The callback fires exactly 3 070 ms after
        // the start.
        ShadowLooper.idleMainLooper(4_000, TimeUnit.MILLISECONDS)
        assertEquals(3070L, calledAt)
        // Run once: in. Run twice (the second task, and the eleventh to sixteenth): in, then out.
        assertEquals(listOf(1f, 0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 0f, 0f), targets.map { it.value.value })
    }
}
