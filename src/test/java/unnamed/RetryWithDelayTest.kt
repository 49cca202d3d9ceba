/*
 * Checks that retryWithDelay scrolls a LazyListState under a counting frame clock, and that an
 * episode entry's metadata is loaded through ResourceLoader2 and TitleInfoSource. The suppression
 * lets this file reach declarations that are otherwise not visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.focus.FocusRequester

class RetryWithDelayTest {
    private var frames = 0
    /**
     * Each withFrameNanos call runs its frame at once, 16 ms after the previous one, and counts it
     * in frames. runBlocking(clock) installs this clock for the coroutine.
     */
    private val clock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(++frames * 16_000_000L)
    }

    @Test
    fun listGoesToItsStartingIndexOrBackToTheTopDespiteAFailingFocus() = runBlocking(clock) {
        // The list starts at item 7, so moving to 3 and moving to the top both really change the
        // index.
        val state = LazyListState(7)
        // The gate's requester is attached to nothing, so the focus request has no effect.
        retryWithDelay(3, Controller(state), FocusRequester())
        assertEquals(3, state.firstVisibleItemIndex)
        // Going to a given index takes exactly one frame.
        assertEquals(1, frames)
        retryWithDelay(null, Controller(state), FocusRequester())
        assertEquals(0, state.firstVisibleItemIndex)
        // With a null index the list returns to item 0, and that takes five more frames, from 1 to
        // 6.
        assertEquals(6, frames)
    }

    @Test
    fun episodeEntryLoadsItsMetadata() = runBlocking {
        // The answer echoes the op and the request's id, type and lang, so the text shows exactly
        // what was sent.
        val client = object : ApiClient {
            override fun request(op: String, data: JSONObject, signed: Boolean) =
                """{"text":"${op}:${data.getString("id")}:${data.getString("type")}:${data.getString("lang")}","flag":true}"""
        }
        val entry = EpisodeEntry("s1/2/3", "episode", null, null, 0, 0, "", false, null)
        val meta = ResourceLoader2(TitleInfoSource(client)).fetch("es", entry, "main").getOrThrow() as PlaybackMetadata
        // Expected: op t.meta, the entry's id, its type "episode" and the language "es".
        assertEquals("t.meta:s1/2/3:episode:es", meta.text)
        assertEquals(true, meta.flag)
    }
}
