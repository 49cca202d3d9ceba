/*
 * Tests, on Robolectric, the steps between a playback request and the player screen. It checks how
 * a pb.start reply becomes either a ready video or a stream limit, how the select-key predicate
 * hands focus to its delegate, how the player listener writes into Compose state, and how the
 * player view is set up. Each test builds its own inputs. The player tests build an ExoPlayer on
 * the Robolectric application and release it at the end.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.KeyEvent;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.ui.focus.FocusRequester;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * The stub client fails unless the op is "pb.start". It stores the request body in sent[0] and
     * returns the canned reply. The one-element array is there so the lambda can write the body
     * out for the caller.
     */
    private static PlaybackOutcome start(String response, JSONObject[] sent) {
        ApiClient client = (op, data, signed) -> {
            assertEquals("pb.start", op);
            sent[0] = data;
            return response;
        };
        return new PlaybackRequestParser(client).requestPlayback("m1", "movie", "Uno");
    }

    @Test
    public void playbackStartGivesTheStreamWithItsSubtitles() {
        JSONObject[] sent = new JSONObject[1];
        // The reply mixes usable and unusable entries: a blank thumbnailsUrl, a bare 3 among the
        // subtitles, and an empty chapters array. The assertions below show that the 3 is dropped,
        // leaving 1 track, and that the blank URL and the empty chapters both come back as null.
        VideoDetails video = ((PlaybackReady) start("{\"playbackUrl\":\"http://h/v.mp4\",\"durationSeconds\":12.5,"
                + "\"thumbnailsUrl\":\" \",\"subtitles\":[{\"language\":\"es\",\"url\":\"http://h/es.vtt\"},3],"
                + "\"chapters\":[]}", sent)).getVideo();
        // The title given to requestPlayback is sent in the body under "title".
        assertEquals("Uno", sent[0].optString("title"));
        assertEquals("http://h/v.mp4", video.getPlaybackUrl());
        assertEquals(12.5, video.getDurationSeconds(), 0);
        assertEquals(1, video.getSubtitles().size());
        assertEquals("es", ((SubtitleTrack) video.getSubtitles().get(0)).getLanguage());
        assertNull(video.getThumbnailsUrl());
        assertNull(video.getChaptersJson());
    }

    @Test
    public void streamLimitListsTheActiveStreams() {
        // The reply carries no maximum, yet the limit reports 2 streams.
        StreamLimit limit = ((LimitReached) start("{\"error\":\"STREAM_LIMIT_REACHED\",\"streams\":"
                + "[{\"deviceId\":\"tv-2\",\"contentTitle\":\"Dos\",\"startedAt\":\"ayer\"}]}", new JSONObject[1])).getLimit();
        assertEquals(2, limit.getMaxStreams());
        assertEquals("tv-2", ((ActiveStream) limit.getStreams().get(0)).getDeviceId());
    }

    @Test
    public void selectKeyDownHandsTheFocusTargetToTheDelegate() {
        List<Object> calls = new ArrayList<>();
        FocusRequester target = new FocusRequester();
        Function1 delegate = new Function1() {
            public Object invoke(Object value) {
                return calls.add(value);
            }
        };
        // The two predicates differ only in their first argument, so only that value decides
        // whether the same key-down is taken.
        KeyEventPredicate predicate = new KeyEventPredicate(0, target, delegate);
        KeyEventPredicate otherMode = new KeyEventPredicate(1, target, delegate);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        // A key-up of center, a key-down of left and the same key-down on the predicate built with
        // 1 all give FALSE. Only a center key-down on the one built with 0 gives TRUE, and that
        // call reaches the delegate exactly once, with the target.
        assertEquals(Boolean.FALSE, predicate.invoke(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))));
        assertEquals(Boolean.FALSE, predicate.invoke(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))));
        assertEquals(Boolean.FALSE, otherMode.invoke(new KeyEventWrapper(down)));
        assertEquals(Boolean.TRUE, predicate.invoke(new KeyEventWrapper(down)));
        assertEquals(1, calls.size());
        assertSame(target, calls.get(0));
    }

    @Test
    public void playerEventsReachTheScreenState() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        MutableState loading = SnapshotStateKt.mutableStateOf((Object) false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState error = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState failed = SnapshotStateKt.mutableStateOf((Object) false, SnapshotStateKt.structuralEqualityPolicy());
        MutableLongState duration = SnapshotLongStateKt.mutableLongStateOf(7L);
        // The view sits in a one-element array that the listener receives. Resize mode 4 (zoom in
        // media3) is set first so that the later 0 (fit) shows the listener changed it.
        PlayerView[] view = {new PlayerView(context)};
        view[0].setResizeMode(4);
        VideoPlayerListener listener = new VideoPlayerListener(player, loading, error, duration,
                SnapshotStateKt.mutableStateOf((Object) false, SnapshotStateKt.structuralEqualityPolicy()), SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy()), view, context, failed);
        // State 2 is media3's buffering, which sets loading. The later 3 is ready, which clears
        // loading and the error message.
        listener.onPlaybackStateChanged(2);
        assertEquals(true, loading.getValue());
        // An I/O error sets both the Spanish message and the failed flag.
        listener.onPlayerError(new PlaybackException(null, null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        assertEquals("Error de reproduccion", error.getValue());
        assertEquals(true, failed.getValue());
        listener.onPlaybackStateChanged(3);
        assertEquals(false, loading.getValue());
        assertNull(error.getValue());
        // An unknown duration leaves the last one.
        assertEquals(7L, duration.getLongValue());
        listener.onVideoSizeChanged(new VideoSize(1920, 1080));
        assertEquals(0, view[0].getResizeMode());
        player.release();
    }

    @Test
    public void playerViewIsInflatedWithTheSubtitleStyleAndKeptInItsSlot() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        PlayerView[] slot = new PlayerView[1];
        // Invoking the initializer with a context returns the view it built and also keeps it in
        // slot[0].
        PlayerView view = (PlayerView) new PlayerViewInitializer(player, slot).invoke(context);
        assertSame(view, slot[0]);
        assertSame(player, view.getPlayer());
        assertEquals(false, view.getUseController());
        float density = context.getResources().getDisplayMetrics().density;
        // The subtitle view is lifted 46 dp, which is converted to pixels through the display
        // density.
        assertEquals(-46f * density, view.getSubtitleView().getTranslationY(), 0.01f);
        player.release();
    }
}
