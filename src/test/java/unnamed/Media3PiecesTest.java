/*
 * Robolectric unit tests check separate playback pieces built around Media3 types. They cover DRM
 * init data and sessions, audio capability reporting, frame collection, an asset data source,
 * media source callback bookkeeping, a codec message handler, a clock that switches between two
 * sources, playback item equality, track comparators and the player controls layout. Most tests
 * build the piece directly and often set its fields by hand instead of going through a player.
 * They then assert on fields or return values. The Android context comes from RuntimeEnvironment,
 * and both DRM tests use the WIDEVINE scheme UUID.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.upstream.Allocator;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Media3PiecesTest {
    private static final UUID WIDEVINE = C.WIDEVINE_UUID;

    @Test
    public void drmSchemeDataKeepsUrlAndMimeTypeApartThroughAParcel() {
        DrmInitData data = new DrmInitData(WIDEVINE, "https://lic.example/k", "video/MP4", new byte[] {1, 2});
        assertEquals("https://lic.example/k", data.licenseUrl);
        // The constructor keeps the license URL as given but lowercases the MIME type, so
        // video/MP4 is stored as video/mp4.
        assertEquals("video/mp4", data.mimeType);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 after writing, or CREATOR would read from the
        // end. The rebuilt object is then equal to the original and has the same hash.
        parcel.setDataPosition(0);
        DrmInitData copy = (DrmInitData) DrmInitData.CREATOR.createFromParcel(parcel);
        assertEquals(data, copy);
        assertEquals(data.hashCode(), copy.hashCode());
        // A scheme without a license URL hashes too.
        new DrmInitData(WIDEVINE, null, "video/mp4", null).hashCode();
    }

    @Test
    public void unsupportedDrmFailsOnlyProtectedFormats() {
        DrmSessionManager manager = new DrmFormatSupport();
        Format clear = new Format.Builder().setSampleMimeType("video/avc").build();
        androidx.media3.common.DrmInitData drm = new androidx.media3.common.DrmInitData(
                new androidx.media3.common.DrmInitData.SchemeData(WIDEVINE, "video/mp4", new byte[] {1}));
        Format locked = clear.buildUpon().setDrmInitData(drm).build();
        // A clear format gets no session at all and crypto type 0. A format carrying DrmInitData
        // gets a session already in the error state with code 6001, and crypto type 1.
        assertNull(manager.acquireSession(null, clear));
        DrmSession session = manager.acquireSession(null, locked);
        assertEquals(DrmSession.STATE_ERROR, session.getState());
        assertEquals(6001, session.getError().errorCode);
        assertEquals(0, manager.getCryptoType(clear));
        assertEquals(1, manager.getCryptoType(locked));
    }

    @Test
    public void surroundSettingChangeReportsNewCapabilitiesOnce() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> seen = new ArrayList<>();
        AudioCapabilitiesReceiverState receiver = new AudioCapabilitiesReceiverState(context, seen::add, androidx.media3.common.AudioAttributes.DEFAULT, null);
        // The observer watches the surround-sound setting's URI and reports to the receiver, which
        // passes new capabilities on to the list.
        SettingsObserver observer = new SettingsObserver(receiver, new Handler(Looper.getMainLooper()),
                context.getContentResolver(), Settings.Global.getUriFor("external_surround_sound_enabled"));
        observer.onChange(false);
        observer.onChange(false);
        // Two identical change notifications add only one entry, so a repeat that brings nothing
        // new reports nothing.
        assertEquals(1, seen.size());
    }

    @Test
    public void directPlaybackEncodingsAlwaysEndWithPcm16() {
        ImmutableList encodings = PlaybackCapabilities.getDirectPlaybackEncodings(
                androidx.media3.common.AudioAttributes.DEFAULT);
        // With the default audio attributes, the last entry in the encodings list is 16-bit PCM.
        assertEquals(C.ENCODING_PCM_16BIT, encodings.get(encodings.size() - 1));
        // E-AC3 must be one of the keys in the surround table.
        assertTrue(AudioCapabilities.ALL_SURROUND_ENCODINGS_AND_MAX_CHANNELS.keySet.contains(C.ENCODING_E_AC3));
    }

    @Test
    public void framesAreCollectedOnlyOnceTheTrackHasAFormat() {
        Builder track = new Builder();
        FrameCollector collector = new FrameCollector(track, 1);
        // Frame 0 arrives while the track has no format and is dropped. Frame 1 comes after a
        // format is set and is kept, so the list holds one frame with sampleIndex 1.
        collector.addFrame(0);
        track.format = new Format.Builder().setSampleMimeType("audio/opus").build();
        collector.addFrame(1);
        assertEquals(1, collector.frames.size());
        assertEquals(1, ((Frame) collector.frames.get(0)).sampleIndex);
    }

    @Test
    public void assetSourceReadsFromAPositionAndReportsAMissingAsset() throws Exception {
        AssetDataSource source = new AssetDataSource(RuntimeEnvironment.getApplication());
        // Opening at position 1 with length 3 returns exactly 3, the requested length.
        long length = source.open(new DataSpec.Builder()
                .setUri(Uri.parse("asset:///images/android-logo-mask.png")).setPosition(1).setLength(3).build());
        byte[] buffer = new byte[8];
        assertEquals(3, length);
        // Even with room for eight bytes, the read stops at the three requested. Skipping the
        // file's first byte leaves the letters PNG.
        assertEquals(3, source.read(buffer, 0, 8));
        assertEquals("PNG", new String(buffer, 0, 3, "US-ASCII"));
        // Once the requested range is used up, read returns -1.
        assertEquals(-1, source.read(buffer, 0, 8));
        source.close();
        try {
            source.open(new DataSpec(Uri.parse("asset:///nothing/here.bin")));
            throw new AssertionError("opened a missing asset");
        } catch (androidx.media3.datasource.DataSourceException e) {
            // An asset path that does not exist fails with a DataSourceException whose reason is
            // 2005.
            assertEquals(2005, e.reason);
        }
    }

    @Test
    public void mediaSourceBaseEnablesDisablesAndReleasesItsCallers() {
        List<String> events = new ArrayList<>();
        // The anonymous subclass records each lifecycle hook, so the test can check their order.
        MediaSourceBase source = new MediaSourceBase() {
            public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startUs) { return null; }
            public MediaItem getMediaItem() { return MediaItem.EMPTY; }
            public void maybeThrowSourceInfoRefreshError() { }
            public void prepareSourceInternal(TransferListener transferListener) { events.add("prepare"); }
            public void releasePeriod(MediaPeriod period) { }
            public void releaseSourceInternal() { events.add("release"); }
            public void onEnabled() { events.add("enable"); }
            public void onDisabled() { events.add("disable"); }
        };
        MediaSourceCallback first = (s, t) -> events.add("first:" + t.getWindowCount());
        MediaSourceCallback second = (s, t) -> events.add("second:" + t.getWindowCount());
        // The first caller triggers prepare. Refreshing the info then reports the empty timeline
        // to it, as first:0.
        source.prepareCallback(first, null, null);
        source.refreshSourceInfo(Timeline.EMPTY);
        // A caller added after info is known gets the stored timeline at once, as second:0,
        // without a second prepare.
        source.prepareCallback(second, null, null);
        source.disableCallback(first);
        // Disabling first logs nothing because second is still enabled. Disabling second as well
        // logs disable, and enabling first logs enable.
        source.disableCallback(second);
        source.enableCallback(first);
        source.releaseCallback(second);
        // Releasing second logs nothing. Releasing first, the last caller left, logs release and
        // clears the looper.
        source.releaseCallback(first);
        assertEquals(List.of("prepare", "first:0", "second:0", "disable", "enable", "release"), events);
        assertNull(source.looper);
    }

    @Test
    public void codecHandlerKeepsTheFirstErrorAndRecyclesParams() {
        AsynchronousMediaCodecBufferEnqueuer owner = new AsynchronousMediaCodecBufferEnqueuer(null);
        CodecMessageHandler handler = new CodecMessageHandler(owner, Looper.getMainLooper());
        MessageParams params = new MessageParams();
        // Message 1 runs with a null codec, so a NullPointerException is stored as the pending
        // error and the params go back to the shared pool.
        handler.handleMessage(Message.obtain(handler, 1, params));
        assertTrue(owner.pendingRuntimeException.get() instanceof NullPointerException);
        assertTrue(AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL.contains(params));
        handler.handleMessage(Message.obtain(handler, 7));
        // Message 7 does not replace an error that is already pending.
        assertTrue(owner.pendingRuntimeException.get() instanceof NullPointerException);
        owner.pendingRuntimeException.set(null);
        handler.handleMessage(Message.obtain(handler, 7));
        // Once the pending error is cleared, message 7 stores an exception whose message is "7".
        assertEquals("7", ((Exception) owner.pendingRuntimeException.get()).getMessage());
        handler.handleMessage(Message.obtain(handler, 3));
        // Message 3 opens the condition variable.
        assertTrue(owner.conditionVariable.isOpen());
    }

    @Test
    public void mediaClockUsesItsOwnClockUntilARendererClockTakesOver() {
        // The injected clock returns 0 for every time value, so the standalone position stays at
        // the 5000 it was reset to.
        DelegatingCursor clock = new DelegatingCursor(null, new Clock() {
            public long currentTimeMillis() { return 0; }
            public long elapsedRealtime() { return 0; }
            public long uptimeMillis() { return 0; }
            public long nanoTime() { return 0; }
            public androidx.media3.common.util.HandlerWrapper createHandler(Looper l, android.os.Handler.Callback c) { return Clock.DEFAULT.createHandler(l, c); }
            public void onThreadBlocked() { }
        });
        clock.standaloneClock.resetPosition(5_000);
        assertEquals(5_000, clock.getPositionUs());
        PlaybackParameters accepted = new PlaybackParameters(1.5f);
        MediaClock renderer = new MediaClock() {
            public boolean hasSkippedSilenceSinceLastCall() { return true; }
            public PlaybackParameters getPlaybackParameters() { return accepted; }
            public void setPlaybackParameters(PlaybackParameters p) { }
            public long getPositionUs() { return 42; }
        };
        clock.rendererClock = renderer;
        clock.isUsingStandaloneClock = false;
        // Once the renderer clock is in use, new parameters go to the renderer. Its getter answers
        // 1.5 and its setter ignores the 2x request, so the standalone clock ends up holding 1.5
        // rather than 2.
        clock.setPlaybackParameters(new PlaybackParameters(2f));
        // Both the position and the silence flag now come from the renderer clock.
        assertEquals(42, clock.getPositionUs());
        assertEquals(accepted, clock.standaloneClock.getPlaybackParameters());
        assertTrue(clock.hasSkippedSilenceSinceLastCall());
    }

    @Test
    public void playbackItemsFromTheSameUriAreEqual() {
        PlaybackItem item = PlaybackItem.fromUri("http://h/v.mp4");
        // fromUri parses the string into the item's local configuration.
        assertEquals(Uri.parse("http://h/v.mp4"), item.localConfig.uri);
        assertEquals(PlaybackItem.fromUri("http://h/v.mp4"), item);
        // Two items made from the same URI are equal and hash alike, while a different URI makes
        // them unequal.
        assertEquals(PlaybackItem.fromUri("http://h/v.mp4").hashCode(), item.hashCode());
        assertTrue(!item.equals(PlaybackItem.fromUri("http://h/w.mp4")));
        // A null URI gives an item with no local configuration.
        assertNull(PlaybackItem.fromUri(null).localConfig);
        // Metadata may be null, as equals allows.
        PlaybackItem bare = new PlaybackItem("", item.clippingConfig, null, item.liveConfig, null, item.requestInfo);
        // Items whose metadata and other fields are null still hash, and two such items hash
        // alike.
        assertEquals(new PlaybackItem("", item.clippingConfig, null, item.liveConfig, null, item.requestInfo).hashCode(), bare.hashCode());
    }

    @Test
    public void comparatorsOrderRealTrackFormats() {
        Format low = new Format.Builder().setAverageBitrate(500_000).setWidth(640).setHeight(360).build();
        Format high = new Format.Builder().setAverageBitrate(2_000_000).setWidth(1920).setHeight(1080).build();
        List<Format> formats = new ArrayList<>(List.of(low, high));
        // Kind 1 puts the format with the higher bitrate and larger size first.
        formats.sort(new KindComparator(1));
        assertEquals(high, formats.get(0));
        List<Integer> values = new ArrayList<>(List.of(3, Format.NO_VALUE, 1));
        // Kind 4 sorts integers ascending and puts NO_VALUE ahead of 1 and 3.
        values.sort(new KindComparator(4));
        assertEquals(List.of(Format.NO_VALUE, 1, 3), values);
        // Within the constraints the larger picture wins; outside them the smaller one does.
        KindComparator quality = new KindComparator(10);
        assertTrue(quality.compare(new VideoTrackInfo(new Object(), high, true, true), new VideoTrackInfo(new Object(), low, true, true)) > 0);
        assertTrue(quality.compare(new VideoTrackInfo(new Object(), high, false, true), new VideoTrackInfo(new Object(), low, false, true)) < 0);
        List<byte[]> signatures = new ArrayList<>(List.of(new byte[] {1, 2}, new byte[] {(byte) 0x80}, new byte[] {0x7F}));
        // The value 0x7F ends up in the middle. Under a plain signed comparison of the first byte,
        // 0x80 would count as -128 and {1, 2} would sit in the middle instead.
        signatures.sort(new KindComparator(11));
        assertEquals(0x7F, signatures.get(1)[0]);
    }

    /**
     * Sets layout params and lays the view out at the given width and a height of 10, so its
     * params and its bounds agree on the width.
     */
    private static View sized(Context context, int width) {
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, 10));
        view.layout(0, 0, width, 10);
        return view;
    }

    @Test
    public void controlsMoveToTheOverflowRowAndHideItWhenAllFit() {
        Context context = RuntimeEnvironment.getApplication();
        View player = sized(context, 300);
        ControlsLayoutManager manager = new ControlsLayoutManager(player);
        manager.basicRow = new LinearLayout(context);
        manager.overflowRow = new LinearLayout(context);
        View first = sized(context, 100);
        manager.basicRow.addView(first);
        manager.basicRow.addView(sized(context, 100));
        manager.basicRow.addView(sized(context, 100));
        manager.basicRow.addView(sized(context, 0));
        manager.overflowRow.addView(sized(context, 0));
        manager.timeBar = sized(context, 50);
        // The basic row's children total 300 px, the player's full width, and the time bar takes
        // 50 px more. One child moves out, leaving three, and the first child heads the overflow
        // row.
        new ControlsVisibilityRunnable(manager, 1).run();
        assertEquals(3, manager.basicRow.getChildCount());
        assertEquals(first, manager.overflowRow.getChildAt(0));
        manager.timeBar = sized(context, 0);
        manager.extraRow = new FrameLayout(context);
        // With a zero-width time bar and an extra row set, the moved child comes back, making four
        // again. The overflow row's hide animation starts and its show animation does not.
        new ControlsVisibilityRunnable(manager, 1).run();
        assertEquals(4, manager.basicRow.getChildCount());
        assertTrue(manager.overflowHideAnimator.isStarted());
        assertTrue(!manager.overflowShowAnimator.isStarted());
    }

    @Test
    public void minimalModeHidesTheScrubberAndFlaggedControls() {
        Context context = RuntimeEnvironment.getApplication();
        ControlsLayoutManager manager = new ControlsLayoutManager(sized(context, 300));
        ProgressBarView bar = new ProgressBarView(context);
        bar.setLayoutParams(new FrameLayout.LayoutParams(100, 10));
        manager.progressBar = bar;
        View rewind = sized(context, 10);
        rewind.setId(R.id.exo_rew);
        View subtitles = sized(context, 10);
        manager.controlViews.add(rewind);
        manager.controlViews.add(subtitles);
        manager.minimalMode = true;
        // In minimal mode the progress bar hides its scrubber and loses its bottom margin.
        new ControlsVisibilityRunnable(manager, 0).run();
        assertTrue(bar.scrubberHidden);
        assertEquals(0, ((FrameLayout.LayoutParams) bar.getLayoutParams()).bottomMargin);
        // Only the control with the rewind id is hidden, so the control without an id stays
        // visible.
        assertEquals(View.INVISIBLE, rewind.getVisibility());
        assertEquals(View.VISIBLE, subtitles.getVisibility());
    }
}
