package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

/**
 * Replaces the private state of Media3 AudioCapabilitiesReceiver that SettingsObserver reads:
 * a = context, i = audioAttributes, h = routedDevice, a(caps) = the private onNewAudioCapabilities.
 */
public final class xj {
    public final Context a;
    public final AudioAttributes i;
    public final AudioDeviceInfo h;
    public final AudioCapabilitiesReceiver.Listener listener;
    public AudioCapabilities capabilities;

    public xj(Context context, AudioCapabilitiesReceiver.Listener listener, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        this.a = context;
        this.listener = listener;
        this.i = audioAttributes;
        this.h = routedDevice;
    }

    public void a(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
