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
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionManager;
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
        assertEquals("video/mp4", data.mimeType);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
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
        xj receiver = new xj(context, seen::add, androidx.media3.common.AudioAttributes.DEFAULT, null);
        SettingsObserver observer = new SettingsObserver(receiver, new Handler(Looper.getMainLooper()),
                context.getContentResolver(), Settings.Global.getUriFor("external_surround_sound_enabled"));
        observer.onChange(false);
        observer.onChange(false);
        assertEquals(1, seen.size());
    }

    @Test
    public void directPlaybackEncodingsAlwaysEndWithPcm16() {
        ImmutableList encodings = PlaybackCapabilities.getDirectPlaybackEncodings(
                new AudioConfig(androidx.media3.common.AudioAttributes.DEFAULT));
        assertEquals(C.ENCODING_PCM_16BIT, encodings.get(encodings.size() - 1));
        assertTrue(AudioCapabilities.encodings.keySet.contains(C.ENCODING_E_AC3));
    }

    @Test
    public void framesAreCollectedOnlyOnceTheTrackHasAFormat() {
        Builder track = new Builder();
        FrameCollector collector = new FrameCollector(track, 1);
        collector.addFrame(0);
        track.format = new Format.Builder().setSampleMimeType("audio/opus").build();
        collector.addFrame(1);
        assertEquals(1, collector.frames.size());
        assertEquals(1, ((Frame) collector.frames.get(0)).sampleIndex);
    }
}
