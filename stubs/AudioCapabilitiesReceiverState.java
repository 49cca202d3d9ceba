package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

/** Replaces the private state of Media3 AudioCapabilitiesReceiver that SettingsObserver reads, and its onNewAudioCapabilities. */
public final class AudioCapabilitiesReceiverState {
    public final Context context;
    /**
     * Final here, while Media3 changes these through setters.
     */
    public final AudioAttributes audioAttributes;
    public final AudioDeviceInfo routedDevice;
    public final AudioCapabilitiesReceiver.Listener listener;
    public AudioCapabilities audioCapabilities;

    public AudioCapabilitiesReceiverState(Context context, AudioCapabilitiesReceiver.Listener listener, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        this.context = context;
        this.listener = listener;
        this.audioAttributes = audioAttributes;
        this.routedDevice = routedDevice;
    }

    public void onNewAudioCapabilities(AudioCapabilities newAudioCapabilities) {
        // Unlike Media3, there is no registered check, so updates arrive even when not registered.
        if (!newAudioCapabilities.equals(audioCapabilities)) {
            audioCapabilities = newAudioCapabilities;
            listener.onAudioCapabilitiesChanged(newAudioCapabilities);
        }
    }
}
