package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private static SearchOutcome start(String response, JSONObject[] sent) {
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
        VideoDetails video = ((SearchSuccess) start("{\"playbackUrl\":\"http://h/v.mp4\",\"durationSeconds\":12.5,"
                + "\"thumbnailsUrl\":\" \",\"subtitles\":[{\"language\":\"es\",\"url\":\"http://h/es.vtt\"},3],"
                + "\"chapters\":[]}", sent)).getVideo();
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
        StreamLimit limit = ((LimitReached) start("{\"error\":\"STREAM_LIMIT_REACHED\",\"streams\":"
                + "[{\"deviceId\":\"tv-2\",\"contentTitle\":\"Dos\",\"startedAt\":\"ayer\"}]}", new JSONObject[1])).getLimit();
        assertEquals(2, limit.getMaxStreams());
        assertEquals("tv-2", ((ActiveStream) limit.getStreams().get(0)).getDeviceId());
    }

    @Test
    public void selectKeyDownHandsTheFocusTargetToTheDelegate() {
        List<Object> calls = new ArrayList<>();
        Callback2 target = new Callback2();
        FrameScope delegate = new FrameScope() {
            public Object invoke(Object value) {
                return calls.add(value);
            }
        };
        KeyEventPredicate predicate = new KeyEventPredicate(0, target, delegate);
        KeyEventPredicate otherMode = new KeyEventPredicate(1, target, delegate);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(Boolean.FALSE, predicate.test(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))));
        assertEquals(Boolean.FALSE, predicate.test(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))));
        assertEquals(Boolean.FALSE, otherMode.test(new KeyEventWrapper(down)));
        assertEquals(Boolean.TRUE, predicate.test(new KeyEventWrapper(down)));
        assertEquals(1, calls.size());
        assertSame(target, calls.get(0));
    }
}
